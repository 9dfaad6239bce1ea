/*
 * Links a room to a neighbouring room and carries a passage type text. For types mentioning a
 * trap, it also carries a randomly rolled trap. Room.generate creates one exit in each of the two
 * connected rooms, and both share the same type.
 */
package dungeon;

import main.Dice;

public class Exit {
    
    /**
     * Target room; null only for the start exit.
     */
    public Room room;
    public String type;
    public boolean isStart;
    public boolean isTrap;
    public String trap;
    
    public Exit(Room room) {
        this(room, GetRandomType(), false);
    }
    
    /**
     * Gives the reverse side of a connection the type already rolled for the other side; the trap
     * is rolled anew, so the two sides can carry different traps.
     */
    public Exit(Room room, String type) {
        this(room, type, false);
    }
    
    private Exit(Room room, String type, boolean start) {
        this.room = room;
        this.type = type;
        this.isStart = start;
        // isStart is tested first so that the start exit's null type is never searched.
        if(!isStart && type.contains("Falle")){
            isTrap = true;
            trap = GetRandomTrap();
        }else{
            isTrap = false;
        }
    }
    
    @Override
    public String toString(){
        return type;
    }
    
    public String toLongString(){
        String out = "- ";
        if(isStart){
            out += "Aus-/Eingang";
        }else if(room.number == 0){
            out += type + " zu einer Sackgasse";
        }else{
            out += type + " zu " + room.toShortString();
        }
        if(isTrap){
            out += "; Falle: " + trap;
        }
        out += "\n";
        return out;
    }
    
    public static Exit Start() {
        // Has neither room nor type; marks the dungeon's way in and out.
        return new Exit(null, null, true);
    }
    
    private static String GetRandomTrap() {
        switch(Dice.Roll(6, 1)) {
            case 1: return "Giftnadel im Schloss; Gift ist zu alt, um Wirkung zu zeigen";
            case 2: return "Fallgrube öffnet sich direkt vor der Tür";
            case 3: return "Sensenklinge";
            case 4: return "Giftwolke (WdS 147)";
            case 5: return "Giftnadel im  Schloss (WdS 147)";
            case 6: return "herabstürzender Steinquader";
            default: return "";
        }
    }
    
    private static String GetRandomType() {
        // Results 2 to 12 are handled; any other result yields an empty type.
        switch(Dice.Roll(6, 2)) {
            case 2: case 3: case 4: return "Freier Durchgang";
            case 5: return "Vorhang";
            case 6: case 7: return "Offene Tür";
            case 8: return "Geschlossene Tür";
            case 9: return "Geschlossene Tür mit Falle";
            case 10: return "Verschlossene Tür";
            case 11: return "Verschlossene Tür mit Falle";
            case 12: return "Geheimdurchgang";
            default: return "";
        }
    }
}
