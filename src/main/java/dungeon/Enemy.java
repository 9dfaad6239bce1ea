/*
 * Rolls one random opponent description when created and returns it as its text. The dungeon type
 * picks one of two twenty-entry tables, and some entries roll again for a group size.
 */
package dungeon;

import main.Dice;

public class Enemy {
    
    /**
     * Stays empty if the roll matches none of the cases below.
     */
    private String enemy;
    
    public Enemy(Dungeon.Type isNatural){
        enemy = "";
        // Any type other than NATURAL, including null, uses the second table.
        if(isNatural == Dungeon.Type.NATURAL){
            // Entries with several case labels come up proportionally more often; for example, the
            // goblin covers 4 of the 20 results here.
            switch(Dice.Roll(20, 1)){
                case 1:
                    enemy = "Höhlendrache";
                    break;
                case 2: case 3: case 4: case 5:
                    enemy = "verirrter Goblin";
                    break;
                case 6: case 7:
                    enemy = "Gruftassel";
                    break;
                case 8:
                    enemy = "Glutling";
                    break;
                case 9: case 10:
                    enemy = "Höhlenspinne";
                    break;
                case 11:
                    enemy = Dice.Roll(20, 5) + " Fledermäuse";
                    break;
                case 12:
                    enemy = "Höhlenoger";
                    break;
                case 13: case 14: case 15: case 16:
                    // The rat count is the product of two separate rolls, so it spreads much wider
                    // than a single roll.
                    enemy = Dice.Roll(6, 1) * Dice.Roll(20, 1) + " Ratten";
                    break;
                case 17:
                    enemy = "Riesenamöbe";
                    break;
                case 18:
                    enemy = Dice.Roll(6, 1) + " Skelette";
                    break;
                case 19:
                    enemy = "Geistererscheinung eines hier verstorbenen Abenteurers";
                    break;
                case 20:
                    enemy = Dice.Roll(6, 1) + " Wühlschrate";
                    break;
            }
        }else{
            switch(Dice.Roll(20, 1)){
                case 1: case 2: case 3:
                    enemy = Dice.Roll(6, 1) + " Einwohner des Systems";
                    break;
                case 4:
                    enemy = Dice.Roll(6, 1) + " Gruftasseln";
                    break;
                case 5: case 6:
                    enemy = "Riesenamöbe";
                    break;
                case 7:
                    enemy = "Höhlenhaustiere";
                    break;
                case 8: case 9:
                    enemy = Dice.Roll(6, 1) + " Gefangene";
                    break;
                case 10:
                    enemy = "Mumie";
                    break;
                case 11: case 12: case 13:
                    // Same opponent as results 1 to 3, but the group count comes from Dice.Roll(6,
                    // 2).
                    enemy = Dice.Roll(6, 2) + " Einwohner des Systems";
                    break;
                case 14: case 15: case 16:
                    enemy = Dice.Roll(6, 1) + " Ratten";
                    break;
                case 17: case 18:
                    enemy = Dice.Roll(6, 1) + " Skelette";
                    break;
                case 19:
                    // Results 19 and 20 are the only entries in either table that name a leader or
                    // trained guards.
                    enemy = "‚Endgegner‘ der Anlage";
                    break;
                case 20:
                    enemy = Dice.Roll(6, 1) + " gut ausgebildete Wachen der Einwohner";
                    break;
            }
        }
    }
    
    @Override
    public String toString(){
        return enemy;
    }
    
}
