/*
 * Runs Main in a separate JVM and checks its exit code, standard output and error stream for valid
 * and invalid arguments.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class MainTest {
    
    private static String[] run(String... args) throws Exception{
        // A child process with the test's own Java and classpath keeps System.exit in Main from
        // ending the test run.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "main.Main"));
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).start();
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        String err = new String(p.getErrorStream().readAllBytes(), "UTF-8");
        // The exit code comes back as a string at index 0, stdout at 1 and stderr at 2.
        return new String[]{ "" + p.waitFor(), out, err };
    }
    
    @Test
    public void printsDescriptionAndGraph() throws Exception{
        String[] r = run("5", "ARTIFICIAL", "STRAIGHT");
        assertEquals("0", r[0], r[2]);
        assertTrue(r[1].startsWith("Raum Nummer 1: "), r[1]);
        assertTrue(r[1].contains("\n([Raum 1"), r[1]);
    }
    
    @Test
    public void wrongArgumentsPrintUsage() throws Exception{
        // Covers a missing argument, a non-numeric count and an unknown mode, each caught in Main.
        for(String[] args : new String[][]{ {"5", "NATURAL"}, {"fünf", "NATURAL", "RANDOM"}, {"5", "NATURAL", "WILD"} }){
            String[] r = run(args);
            assertNotEquals("0", r[0]);
            assertEquals("", r[1]);
            assertTrue(r[2].startsWith("Aufruf: ") && !r[2].contains("Exception"), r[2]);
        }
    }
}
