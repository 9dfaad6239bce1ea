/*
 * Rolls one trap description from a twenty-entry table when created and returns it as its text;
 * Room creates one when its content roll includes a trap.
 */
package dungeon;

import main.Dice;

public class Trap {
    
    /**
     * Stays empty if the roll matches none of the cases.
     */
    private String trap;
    
    public Trap(){
        trap = "";
        // Entries with more labels come up more often; the two pit traps together cover 6 of the
        // 20 results.
        switch(Dice.Roll(20, 1)){
            case 1: case 2: case 3:
                trap = "getarnte Fallgrube";
                break;
            case 4: case 5: case 6:
                trap = "getarnte Fallgrube (angespitzte Stäbe/Speere oder Eisenspitzen am Boden)";
                break;
            case 7:
                trap = "Schnur am Boden löst Giftwolke aus.";
                break;
            case 8:
                trap = "Magische Glyphe löst Schadenszauber aus.";
                break;
            case 9:
                trap = "Schnur am Boden löst Steinfall aus.";
                break;
            case 10: case 11:
                trap = "Schnur am Boden löst sensenartige Klingen aus.";
                break;
            case 12: case 13:
                trap = "Bodenplatte löst schwere Steinkugel aus, die auf die Helden zurollt.";
                break;
            case 14: case 15:
                // The only entry that rolls again, here for the number of bolts.
                trap = "Bodeplatte löst " + Dice.Roll(6, 1) + " Armbrustbolzen aus.";
                break;
            case 16:
                trap = "Magische Glyphe löst magischen Effekt aus.";
                break;
            case 17: case 18:
                trap = "Ein herab fallendes Netz verstrickt die Helden.";
                break;
            case 19: case 20:
                trap = "Die Wände bewegen sich auf die Helden zu und drohen sie zu zerquetschen.";
                break;
        }
    }
    
    @Override
    public String toString(){
        return trap;
    }
}
