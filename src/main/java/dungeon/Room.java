/*
 * Models one room or corridor of the dungeon, with its exits, its shape text and randomly rolled
 * contents. A factory picks the shape from a twenty-entry table and sizes the exit array, filling
 * only slot 0 with the way back. generate later takes a number from the shared counter, creates a
 * random neighbour for every empty slot, links both ways, and then rolls the contents. The text
 * output reads the number, type and content flags, so it is meaningful only after generate has
 * run.
 */
package dungeon;

import java.util.LinkedList;
import java.util.List;

import main.Counter;
import main.Dice;

public class Room {
    
    /**
     * Zero until generate runs; Dungeon and Exit treat zero as a room that was never expanded.
     */
    public int number;
    /**
     * Slot 0 holds the exit back toward the room this one was reached from; the other slots stay
     * null until generate fills them.
     */
    public Exit[] exits;
    /**
     * Set only in SetContents, so it is null before generate.
     */
    public Dungeon.Type isNatural;
    public boolean isRoom; //Raum oder Gang
    /**
     * Each has-flag is set together with its matching object or text, and toLongString prints that
     * part only when its flag is true.
     */
    public boolean hasMonster;
    public boolean hasTrap;
    public boolean hasMagic;
    public boolean hasSpecial;
    public boolean hasTreasure = false;
    public Enemy monster;
    public Treasure treasure;
    public Trap trap;
    public String type;
    public String magicPhenomenon;
    public String specialPhenomenon = null;
    
    /**
     * The counter parameter is not read here; numbering waits until generate.
     */
    public Room(Exit predecessor, int numberOfExits, boolean room, String type, Counter c){
        exits = new Exit[numberOfExits];
        exits[0] = predecessor;
        isRoom = room;
        this.type = type;
        number = 0;
    }
    
    public List<Room> generate(Counter c, Dungeon.Type isNatural){
        // Numbering happens when a room is expanded, so numbers follow the order in which Dungeon
        // processes rooms, not the order in which they were created.
        this.number = c.Next();
        List<Room> list = new LinkedList<>();
        for(int i = 0; i < exits.length; i++){
            if(exits[i] == null){
                // Back exit for the new room, pointing to this room with a randomly rolled type.
                Exit predecessor = new Exit(this);
                // Passing false lets the neighbour be any of the twenty shapes, including
                // corridors and rooms without further exits.
                Room newRoom = RandomRoom(false, predecessor, c, isNatural);
                // Copies the back exit's type so a door looks the same from both sides; each side
                // rolls its own trap if the type has one.
                exits[i] = new Exit(newRoom, predecessor.type);
                list.add(newRoom);
            }
        }
        // Contents are rolled after the exits, once per expansion.
        SetContents(isNatural);
        return list;
    }
    
    private void SetContents(Dungeon.Type isNatural){
        this.isNatural = isNatural;
        if(isRoom){
            // Rooms use a 2 to 12 table that allows mixed outcomes such as monster plus treasure;
            // results 2 and 3 leave the room empty.
            switch(Dice.Roll(6, 2)){
                case 2: case 3:
                    break;
                case 4:
                    hasMonster = true;
                    monster = new Enemy(isNatural);
                    break;
                case 5:
                    hasTrap = true;
                    trap = new Trap();
                    hasTreasure = true;
                    treasure = new Treasure();
                    break;
                case 6:
                    hasTreasure = true;
                    treasure = new Treasure();
                    break;
                case 7:
                    hasMagic = true;
                    magicPhenomenon = GetRandomMagicPhenomenon();
                    break;
                case 8:
                    hasSpecial = true;
                    specialPhenomenon = GetRandomSpecialPhenomenon();
                    break;
                case 9:
                    hasMonster = true;
                    hasTrap = true;
                    monster = new Enemy(isNatural);
                    trap = new Trap();
                    break;
                case 10:
                    hasMonster = true;
                    hasTreasure = true;
                    monster = new Enemy(isNatural);
                    treasure = new Treasure();
                    break;
                case 11:
                    hasMonster = true;
                    hasMagic = true;
                    magicPhenomenon = GetRandomMagicPhenomenon();
                    monster = new Enemy(isNatural);
                    break;
                case 12:
                    hasTrap = true;
                    hasTreasure = true;
                    trap = new Trap();
                    treasure = new Treasure();
                    break;
            }
        }else{
            // Corridors use a simpler table with at most one kind of content, and results 1 to 3
            // leave them empty.
            switch(Dice.Roll(6, 1)){
                case 1: case 2: case 3:
                    break;
                case 4:
                    hasMonster = true;
                    monster = new Enemy(isNatural);
                    break;
                case 5:
                    hasTrap = true;
                    trap = new Trap();
                    break;
                case 6:
                    hasTreasure = true;
                    treasure = new Treasure();
                    break;
            }
        }
    }
    
    /**
     * Returns one of six fixed texts; an unhandled roll gives an empty string.
     */
    private static String GetRandomMagicPhenomenon() {
        switch(Dice.Roll(6, 1)) {
            case 1: return "schwebende Lichtkugeln erhellen den Raum";
            case 2: return "eine Glyphe an der Wand glüht auf, sobald sich jemand nähert";
            case 3: return "Kraftlinie: Zauber wirken hier spürbar stärker";
            case 4: return "Illusion eines früheren Bewohners, die immer dieselbe Szene wiederholt";
            case 5: return "flüsternde Stimmen ohne Quelle, die Namen der Helden nennen";
            case 6: return "ein Bannkreis am Boden, den kein Tier betritt";
            default: return "";
        }
    }
    
    private static String GetRandomSpecialPhenomenon() {
        switch(Dice.Roll(6, 1)) {
            case 1: return "ein unterirdischer Bach fließt quer durch den Raum";
            case 2: return "starker Luftzug aus einem Spalt in der Decke";
            case 3: return "alte Malereien und verwitterte Inschriften an den Wänden";
            case 4: return "schwach leuchtende Pilze wachsen an den Wänden";
            case 5: return "ein Teil der Decke ist eingestürzt, Geröll bedeckt den Boden";
            case 6: return "jedes Geräusch hallt lange und laut nach";
            default: return "";
        }
    }
    
    @Override
    public String toString() {
        // Corridors are labelled Gang; for rooms the label depends on isNatural, which only
        // SetContents sets.
        if(!isRoom){
            return "Gang " + number;
        }else if(isNatural == Dungeon.Type.NATURAL){
            return "Höhle " + number;
        }else{
            return "Raum " + number;
        }
    }
    
    /**
     * Builds a multi-line block: a heading with number and shape text, one line per exit from
     * Exit.toLongString, then a section for each content flag that is set.
     */
    public String toLongString(){
        String out = "";
        if(isRoom){
            out += "Raum ";
        }else{
            out += "Gang ";
        }
        out += "Nummer " + number + ": " + type + "\n" + "Ausgänge:\n";
        // Slot 0 is the way back, so it is always listed first.
        for(Exit x : exits){
            out += x.toLongString();
        }
        if(hasMonster){
            out += "Gegner:\n- " + monster.toString() + "\n";
        }
        if(hasTrap){
            out += "Fallen:\n- " + trap + "\n";
        }
        if(hasMagic){
            out += "Magische Phänomene:\n- " + magicPhenomenon + "\n";
        }
        if(hasSpecial){
            out += "Besondere Phänomene:\n- " + specialPhenomenon + "\n";
        }
        if(hasTreasure){
            out += "Fundsache:\n- " + treasure + "\n";
        }
        return out;
    }
    
    /**
     * Used by Exit.toLongString to name an exit's target.
     */
    public String toShortString(){
        if(isRoom){
            return "Raum Nummer " + number;
        }else{
            return "Gang Nummer " + number;
        }
    }
    
    public static Room RoomBigExits(Exit predecessor, Counter c, Dungeon.Type isNatural){
        // One slot more than the rolled count, because slot 0 is the way back; for example, a roll
        // of 2 gives 3 slots and the text "mit 2 Ausgängen".
        int rand = Dice.Roll(3, 1);
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, rand + 1, true, "große Höhle mit " + rand + " Ausgängen", c);
        }else{
            return new Room(predecessor, rand + 1, true, "großer Raum mit " + rand + " Ausgängen", c);
        }
    }
    
    public static Room RoomSmallExits(Exit predecessor, Counter c, Dungeon.Type isNatural){
        int rand = Dice.Roll(3, 1);
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, rand + 1, true, "kleine Höhle mit " + rand + " Ausgängen", c);
        }else{
            return new Room(predecessor, rand + 1, true, "kleiner Raum mit " + rand + " Ausgängen", c);
        }
    }
    
    /**
     * A single slot holds only the way back, so generate creates no neighbours and the branch ends
     * here.
     */
    public static Room RoomBigNoExits(Exit predecessor, Counter c, Dungeon.Type isNatural){
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, 1, true, "große Höhle ohne Ausgang", c);
        }else{
            return new Room(predecessor, 1, true, "großer Raum ohne Ausgang", c);
        }
    }
    
    public static Room RoomBigExitsStair(Exit predecessor, Counter c, Dungeon.Type isNatural){
        // Two slots more than the roll, one for the way back and one for the stair; a roll of 1
        // gives 3 slots.
        int rand = Dice.Roll(2, 1);
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, rand + 2, true, "große Höhle mit " + rand + " Ausgängen und einer Treppe", c);
        }else{
            return new Room(predecessor, rand + 2, true, "großer Raum mit " + rand + " Ausgängen und einer Treppe", c);
        }
    }
    
    public static Room RoomSmallNoExits(Exit predecessor, Counter c, Dungeon.Type isNatural){
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, 1, true, "kleine Höhle ohne Ausgang", c);
        }else{
            return new Room(predecessor, 1, true, "kleiner Raum ohne Ausgang", c);
        }
    }
    
    public static Room RoomSmallExitsStair(Exit predecessor, Counter c, Dungeon.Type isNatural){
        int rand = Dice.Roll(2, 1);
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, rand + 2, true, "kleine Höhle mit " + rand + " Ausgängen und einer Treppe", c);
        }else{
            return new Room(predecessor, rand + 2, true, "kleiner Raum mit " + rand + " Ausgängen und einer Treppe", c);
        }
    }
    
    public static Room RoomGiant(Exit predecessor, Counter c, Dungeon.Type isNatural){
        // Same slot rule as the other rooms with exits: the roll plus one for the way back.
        int rand = Dice.Roll(2, 1);
        if(isNatural == Dungeon.Type.NATURAL){
            return new Room(predecessor, rand + 1, true, "gigantische Höhle mit " + rand + " Ausgängen", c);
        }else{
            return new Room(predecessor, rand + 1, true, "gigantischer Raum mit " + rand + " Ausgängen", c);
        }
    }
    
    /**
     * Corridors ignore the dungeon type; two slots give one way back and one way on.
     */
    public static Room CorridorStraight(Exit predecessor, Counter c){
        return new Room(predecessor, 2, false, "gerader Gang", c);
    }
    
    public static Room CorridorRight(Exit predecessor, Counter c){
        return new Room(predecessor, 2, false, "rechts abbiegender Gang", c);
    }
    
    public static Room CorridorLeft(Exit predecessor, Counter c){
        return new Room(predecessor, 2, false, "links abbiegender Gang", c);
    }
    
    /**
     * Three slots: the way back plus a left and a right branch.
     */
    public static Room CrossingT(Exit predecessor, Counter c){
        return new Room(predecessor, 3, false, "T-Kreuzung mit Abzweigungen nach links und rechts", c);
    }
    
    public static Room Crossing(Exit predecessor, Counter c){
        return new Room(predecessor, 4, false, "Kreuzung, die in alle Richtungen weitergeht", c);
    }
    
    /**
     * One slot, so, like the rooms without exits, it ends its branch.
     */
    public static Room DeadEnd(Exit predecessor, Counter c){
        return new Room(predecessor, 1, false, "Sackgasse", c);
    }
    
    /**
     * first limits the roll to a six-sided die, whose results 1 to 6 are the big and small rooms
     * with onward exits; later rooms roll on all twenty entries.
     */
    public static Room RandomRoom(boolean first, Exit predecessor, Counter c, Dungeon.Type isNatural){
        int number;
        if(first){
            number = Dice.Roll(6, 1);
        }else{
            number = Dice.Roll(20, 1);
        }
        // Chances follow the number of labels: results 1 to 14 give rooms, 15 to 19 corridors and
        // crossings, and 20 a dead end.
        switch(number){
            case 1: case 2: case 3:
                return RoomBigExits(predecessor, c, isNatural);
            case 4: case 5: case 6:
                return RoomSmallExits(predecessor, c, isNatural);
            case 7:
                return RoomBigNoExits(predecessor, c, isNatural);
            case 8: case 9:
                return RoomBigExitsStair(predecessor, c, isNatural);
            case 10:
                return RoomSmallNoExits(predecessor, c, isNatural);
            case 11: case 12:
                return RoomSmallExitsStair(predecessor, c, isNatural);
            case 13: case 14:
                return RoomGiant(predecessor, c, isNatural);
            case 15:
                return CorridorStraight(predecessor, c);
            case 16:
                return CorridorRight(predecessor, c);
            case 17:
                return CorridorLeft(predecessor, c);
            case 18:
                return CrossingT(predecessor, c);
            case 19:
                return Crossing(predecessor, c);
            case 20:
                return DeadEnd(predecessor, c);
            default:
                return null;
        }
    }

}
