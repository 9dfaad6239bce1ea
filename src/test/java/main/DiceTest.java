/*
 * Two six-sided dice rolled 10000 times should produce every sum from 2 to 12, eleven values, and
 * nothing outside.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.TreeSet;

import org.junit.jupiter.api.Test;

public class DiceTest {
    
    @Test
    public void rollsSumOfDiceFromCountToCountTimesSides(){
        TreeSet<Integer> seen = new TreeSet<>();
        for(int i = 0; i < 10000; i++){
            seen.add(Dice.Roll(6, 2));
        }
        assertEquals(2, seen.first());
        assertEquals(12, seen.last());
        assertEquals(11, seen.size());
    }
}
