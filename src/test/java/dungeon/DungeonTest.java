/*
 * Checks generated dungeons through their text and graph: numbering and exit references, a
 * connected tree with one vertex per description, and names and phenomenon headings by type.
 */
package dungeon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jgrapht.UndirectedGraph;
import org.jgrapht.alg.ConnectivityInspector;
import org.junit.jupiter.api.Test;

public class DungeonTest {
    
    @Test
    public void describesNumberedRoomsWithKnownExits(){
        for(Dungeon.Mode mode : Dungeon.Mode.values()){
            String text = new Dungeon(12, Dungeon.Type.ARTIFICIAL, mode).toString();
            List<String> described = new ArrayList<>();
            Matcher m = Pattern.compile("(?m)^((Raum|Gang) Nummer \\d+): ").matcher(text);
            while(m.find()){
                // Raum and Gang share one running number, so the nth description of either kind
                // must carry number n.
                assertEquals(m.group(2) + " Nummer " + (described.size() + 1), m.group(1), mode.toString());
                described.add(m.group(1));
            }
            assertTrue(described.size() >= 1 && described.size() <= 12, mode + ": " + described);
            // The text starts with room 1, whose exit list begins with the entrance line.
            assertTrue(text.matches("Raum Nummer 1: [^\n]*\nAusgänge:\n- Aus-/Eingang\n(?s).*"), text);
            // Equal first and last positions mean the entrance line appears exactly once.
            assertEquals(text.indexOf("- Aus-/Eingang"), text.lastIndexOf("- Aus-/Eingang"));
            Matcher exit = Pattern.compile(" zu ((Raum|Gang) Nummer \\d+)").matcher(text);
            while(exit.find()){
                // Every exit target must be one of the rooms described in the same text.
                assertTrue(described.contains(exit.group(1)), exit.group());
            }
        }
    }
    
    @Test
    public void graphJoinsEveryRoomToItsPredecessor(){
        for(Dungeon.Mode mode : Dungeon.Mode.values()){
            Dungeon d = new Dungeon(20, Dungeon.Type.NATURAL, mode);
            // The first description has no newline before it, so the piece count equals the number
            // of descriptions.
            int described = d.toString().split("\n(Raum|Gang) Nummer ").length;
            UndirectedGraph g = d.toGraph();
            assertEquals(described, g.vertexSet().size(), mode.toString());
            // n vertices, n−1 edges and connectivity together mean the graph is a tree.
            assertEquals(described - 1, g.edgeSet().size(), mode.toString());
            assertTrue(new ConnectivityInspector(g).isGraphConnected(), mode.toString());
        }
    }
    
    @Test
    public void phenomenaAreNamedAndCavesShownAsHöhle(){
        for(Dungeon.Type type : Dungeon.Type.values()){
            String room = type == Dungeon.Type.NATURAL ? "Höhle" : "Raum";
            String text = "";
            // Twenty random dungeons per type give both phenomenon headings a chance to appear at
            // least once.
            for(int i = 0; i < 20; i++){
                Dungeon d = new Dungeon(30, type, Dungeon.Mode.BRANCHED);
                text += d.toString();
                for(Object v : d.toGraph().vertexSet()){
                    assertTrue(v.toString().matches("(" + room + "|Gang) \\d+"), type + ": " + v);
                }
            }
            assertTrue(text.contains("Magische Phänomene:\n") && text.contains("Besondere Phänomene:\n"));
            assertFalse(text.contains("null"), type.toString());
        }
    }
}
