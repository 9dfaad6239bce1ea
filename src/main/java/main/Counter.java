/*
 * Hands out consecutive numbers 1, 2, 3 and so on, per instance.
 */
package main;

public class Counter {
    
    private int number = 0;
    
    public int Next(){
        return ++number;
    }
}
