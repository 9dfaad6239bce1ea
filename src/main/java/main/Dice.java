/*
 * Sums count rolls of a die with sides faces, drawn from one shared Random, so Roll(6, 2) lies
 * between 2 and 12.
 */
package main;

import java.util.Random;

public class Dice {
    
    private static final Random random = new Random();
    
    public static int Roll(int sides, int count){
        int sum = 0;
        for(int i = 0; i < count; i++){
            sum += random.nextInt(sides) + 1;
        }
        return sum;
    }
}
