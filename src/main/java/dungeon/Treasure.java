/*
 * Rolls one find for a room from a twenty-entry table when created and returns it as text. The
 * coin entries and the goblet entry add a second roll for a quantity. The potion entry rolls on a
 * second table to pick the kind of potion.
 */
package dungeon;

import main.Dice;

public class Treasure {
    
    /**
     * Stays empty if no case matches the roll.
     */
    private String treasure;
    
    public Treasure(){
        treasure = "";
        switch(Dice.Roll(20, 1)){
            case 1:
                // Each coin kind rolls its own amount; for example, a first roll of 4 followed by
                // 13 gives "13 Dukaten".
                treasure = Dice.Roll(20, 1) + " Kreuzer";
                break;
            case 2:
                treasure = Dice.Roll(20, 1) + " Heller";
                break;
            case 3:
                treasure = Dice.Roll(20, 1) + " Silbertaler";
                break;
            case 4:
                treasure = Dice.Roll(20, 1) + " Dukaten";
                break;
            // Results 5 to 9 give unspecified treasure, one handful on three results and two
            // handfuls on two.
            case 5: case 6: case 7:
                treasure = "eine Handvoll Schätze";
                break;
            case 8: case 9:
                treasure = "zwei Handvoll Schätze";
                break;
            case 10:
                treasure = "uralte Waffe/Rüstung";
                break;
            case 11:
                treasure = "ziemlich neue Waffe/Rüstung";
                break;
            case 12:
                treasure = "hervorragende Waffe/Rüstung";
                break;
            case 13:
                // The number of goblets is rolled, while each goblet carries a fixed five rubies.
                treasure = Dice.Roll(6, 1) + " goldene Trinkpokale mit jeweils 5 kleinen Rubinen";
                break;
            case 14:
                treasure = "Skelett mit einer kompletten Höhlenforscherausrüstung (Q7 127)";
                break;
            case 15:
                treasure = "ein paar Holz-/Knochenwürfel";
                break;
            case 16:
                treasure = "eine zerbrochene Phiole";
                break;
            case 17:
                // A nested six-entry table: results 1 to 3 give a healing potion, making it three
                // times as likely as each other kind; an unmatched roll leaves the text empty.
                switch(Dice.Roll(6, 1)){
                    case 1: case 2: case 3:
                        treasure = "eine Phiole mit einem Heiltrank darin";
                        break;
                    case 4:
                        treasure = "eine Phiole mit einem Astraltrank darin";
                        break;
                    case 5:
                        treasure = "eine Phiole mit einem Eigenschaftselixier darin";
                        break;
                    case 6:
                        treasure = "eine Phiole mit einem Halbgift darin";
                        break;
                }
                break;
            case 18:
                treasure = "Götterstatue/-amulett";
                break;
            case 19:
                treasure = "magisches Artefakt, dessen Ladungen alle verbraucht sind";
                break;
            case 20:
                treasure = "magisches Artefakt";
                break;
        }
    }
    
    @Override
    public String toString(){
        return treasure;
    }
}
