/*
 * Builds a dungeon from room-count, type and mode arguments, then prints its text description
 * followed by its graph.
 */
package main;

import dungeon.Dungeon;

public class Main {
    
    public static void main(String[] args){
        Dungeon dungeon;
        try{
            dungeon = new Dungeon(Integer.parseInt(args[0]), Dungeon.Type.valueOf(args[1]), Dungeon.Mode.valueOf(args[2]));
        }catch(ArrayIndexOutOfBoundsException | IllegalArgumentException e){
            System.err.println("Aufruf: java -jar target/dungeon.jar ANZAHL_RÄUME NATURAL|ARTIFICIAL STRAIGHT|BRANCHED|RANDOM");
            System.exit(1);
            // Unreachable after exit, but it lets the compiler treat dungeon as assigned below.
            return;
        }
        System.out.println(dungeon);
        System.out.println(dungeon.toGraph());
    }
}
