/*
 * Builds a random dungeon by growing outward from one starting room. Rooms waiting to be expanded
 * sit in a pending list. Each step takes one of them, lets it number itself and create neighbours
 * for its empty exits, then moves it to the finished list. The finished rooms can be printed as
 * text or turned into an undirected graph whose edges are their exits.
 */
package dungeon;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import main.Counter;
import main.Dice;

import org.jgraph.graph.DefaultEdge;
import org.jgrapht.UndirectedGraph;
import org.jgrapht.graph.SimpleGraph;

public class Dungeon {

    private final List<Room> rooms;
    /**
     * Rooms already created and linked but not yet numbered or filled; any still here when
     * generation stops keep number 0.
     */
    private final LinkedList<Room> toGenerate;
    private final Counter counter;

    public Dungeon(int size, Type isNatural, Mode mode){
        rooms = new ArrayList<>();
        toGenerate = new LinkedList<>();
        counter = new Counter();
        generate(size, isNatural, mode);
    }

    private void generate(int size, Type isNatural, Mode mode){
        toGenerate.add(Room.RandomRoom(true, Exit.Start(), counter, isNatural));
        // Stops once size rooms are finished, or earlier if nothing is pending; a size of 0 or
        // less produces no rooms.
        while(!toGenerate.isEmpty() && rooms.size() < size){
            Room next;
            switch(mode){
                // STRAIGHT takes the newest pending room, so growth follows one path deep first;
                // BRANCHED takes the oldest, so growth spreads level by level.
                case STRAIGHT:
                    next = toGenerate.getLast();
                    break;
                case BRANCHED:
                    next = toGenerate.getFirst();
                    break;
                case RANDOM:
                    // Shifts the 1-based roll to a 0-based list index.
                    next = toGenerate.get(Dice.Roll(toGenerate.size(), 1) - 1);
                    break;
                default:
                    next = toGenerate.getFirst();
                    break;
            }
            next.generate(counter, isNatural).stream().forEach(r -> toGenerate.add(r));
            toGenerate.remove(next);
            rooms.add(next);
        }
    }
    
    @Override
    public String toString(){
        return rooms.stream().map(r -> r.toLongString() + "\n").reduce("", String::concat);
    }
    
    public UndirectedGraph toGraph(){
        UndirectedGraph g = new SimpleGraph(DefaultEdge.class);
        rooms.stream().forEach((r) -> {
            g.addVertex(r);
        });
        rooms.stream().forEach((r) -> {
            for(Exit e : r.exits){
                // Skips the start exit and exits to unfinished rooms, which are not vertices; the
                // containsEdge check drops the second copy of each link, since both rooms hold an
                // exit to each other.
                if(!e.isStart && e.room.number != 0 && !g.containsEdge(r, e.room)){
                    g.addEdge(r, e.room, e);
                }
            }
        });
        return g;
    }
    
    
    public enum Mode{
        STRAIGHT,
        BRANCHED,
        RANDOM
    }
    
    public enum Type{
        NATURAL,
        ARTIFICIAL
    }
}
