/*
 * Boots HelloMIDlet headless in MicroEmulator before each test, then waits for the splash canvas
 * and then for the form titled with phrase 1 of n. Each test drives the MIDlet by calling its
 * commandAction with commands found by label on the current screen. Screens change on the
 * display's own thread, so every step polls the current title, for up to five seconds, before
 * checking it. Phrase text is compared with the first column of the MIDlet's phrase table, whose
 * row count gives n.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.c;
import unnamed.d;

/**
 * The jobs of HelloMIDlet, run in MicroEmulator as it starts the MIDlet, with no window.
 */
public class HelloMIDletTest {

    private HelloMIDlet midlet;
    private d frases;
    /**
     * Row count of the phrase table, the total after the slash in titles such as "2 / 10".
     */
    private int n;
    /**
     * Milliseconds from first seeing the splash canvas until the form for phrase 1 appears.
     */
    private long splashShown;

    /**
     * Starts the MIDlet as MicroEmulator does and waits through the splash screen to the form.
     */
    @Before
    public void start() throws Exception {
        Headless.main(new String[] { "--appclassloader", "system", "hello.HelloMIDlet" });
        midlet = (HelloMIDlet) MIDletBridge.getCurrentMIDlet();
        frases = midlet.getFrasesTable();
        n = frases.a();
        long started = System.currentTimeMillis();
        // Polls every 10 ms for up to 5 s until the splash canvas is current; the assertion below
        // reports a timeout.
        while (!(current() instanceof c) && System.currentTimeMillis() - started < 5000) {
            Thread.sleep(10);
        }
        assertTrue("the splash screen shows first", current() instanceof c);
        started = System.currentTimeMillis();
        // Timing starts only once the splash is seen, so splashShown measures how long it stayed
        // up.
        waitFor("1 / " + n);
        splashShown = System.currentTimeMillis() - started;
    }

    @Test
    public void startShowsSplashThenFirstPhraseWithCommands() throws Exception {
        // The splash must stay at least 400 ms before the first phrase form replaces it.
        assertTrue(splashShown >= 400);
        assertPhrase(1);
        Form form = (Form) current();
        List<String> labels = new ArrayList<String>();
        for (Command command : commands(form)) {
            labels.add(command.getLabel());
        }
        // Only containment is checked, so further commands and any order still pass.
        assertTrue(labels.containsAll(List.of("Выйти", "След.", "Пред.", "Перейти", "Автор")));
    }

    @Test
    public void nextShowsTheFollowingPhrase() throws Exception {
        press("След.");
        waitFor("2 / " + n);
        assertPhrase(2);
    }

    @Test
    public void previousGoesOneBack() throws Exception {
        press("След.");
        press("След.");
        waitFor("3 / " + n);
        // Two steps forward and one back must land on 2, not reset to 1.
        press("Пред.");
        waitFor("2 / " + n);
        assertPhrase(2);
    }

    @Test
    public void goToShowsTheEnteredPhraseAndBackLeavesTheForm() throws Exception {
        goTo("3");
        waitFor("3 / " + n);
        assertPhrase(3);
        press("Перейти");
        waitFor("введите номер");
        // Leaving the number box with Назад must return to the same phrase without applying any
        // entry.
        press("Назад");
        waitFor("3 / " + n);
        assertPhrase(3);
    }

    @Test
    public void authorShowsCreditAndBackReturnsUnchanged() throws Exception {
        press("След.");
        waitFor("2 / " + n);
        press("Автор");
        Form author = (Form) waitFor("Об авторе");
        // The author form's first item must hold non-empty credit text.
        assertTrue(((StringItem) author.get(0)).getText().length() > 0);
        press("Назад");
        waitFor("2 / " + n);
        assertPhrase(2);
    }

    @Test
    public void exitDestroysTheMIDlet() throws Exception {
        press("Выйти");
        long until = System.currentTimeMillis() + 5000;
        // The exit counts as done once the bridge stops reporting this MIDlet as current, polled
        // for up to 5 s.
        while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
    }

    @Test
    public void pauseAndResumeKeepThePhrase() throws Exception {
        press("След.");
        waitFor("2 / " + n);
        // Pause and start are called through the MIDlet access, as the host would call them.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
        // A restart would show the splash and count from the first phrase again.
        press("След.");
        waitFor("3 / " + n);
        assertPhrase(3);
    }

    @Test
    public void rulesAtTheEdges() throws Exception {
        // Next wraps from the last phrase to the first.
        goTo(String.valueOf(n));
        waitFor(n + " / " + n);
        press("След.");
        waitFor("1 / " + n);
        assertPhrase(1);
        // Previous stops at the first phrase.
        press("Пред.");
        // Checked at once, with no wait: pressing previous on phrase 1 must leave the title
        // unchanged.
        assertEquals("1 / " + n, current().getTitle());
        assertPhrase(1);
        // A number out of range goes to the first phrase.
        String[] outOfRange = { String.valueOf(n + 1), "0", "-2" };
        for (int i = 0; i < outOfRange.length; i++) {
            // Moving to phrase 2 first makes the jump back to 1 visible; with n = 10 the entries
            // tried are 11, 0 and -2.
            press("След.");
            waitFor("2 / " + n);
            goTo(outOfRange[i]);
            waitFor("1 / " + n);
            assertPhrase(1);
        }
    }

    private void goTo(String number) throws Exception {
        press("Перейти");
        TextBox box = (TextBox) waitFor("введите номер");
        // The form and the number box both carry Перейти; the second press submits the entered
        // text.
        box.setString(number);
        press("Перейти");
    }

    private Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Waits until the display shows a screen with this title: it changes screens on its own thread.
     */
    private Displayable waitFor(String title) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        // An untitled screen gives a null title, which equals on the expected string treats as a
        // mismatch.
        while (!title.equals(current().getTitle()) && System.currentTimeMillis() < until) {
            Thread.sleep(10);
        }
        assertEquals(title, current().getTitle());
        return current();
    }

    private void assertPhrase(int number) {
        StringItem item = (StringItem) ((Form) current()).get(0);
        // Phrase numbers start at 1 and rows at 0, so phrase 3 is row 2, column 0.
        assertEquals(frases.a(0, number - 1), item.getText());
    }

    /**
     * Sends the command with this label, as the current screen holds it, to commandAction.
     */
    private void press(String label) throws Exception {
        Displayable screen = current();
        for (Command command : commands(screen)) {
            if (command.getLabel().equals(label)) {
                // The handler runs directly on the test thread, with the screen the command was
                // found on as source.
                midlet.commandAction(command, screen);
                return;
            }
        }
        // Reaching here means the label is absent, and the failure names the screen's title.
        throw new AssertionError("no command " + label + " on " + screen.getTitle());
    }

    @SuppressWarnings("unchecked")
    private static Vector<Command> commands(Displayable screen) throws Exception {
        // The public MIDP API gives no way to list a screen's commands, so the method is read by
        // reflection with access checks turned off; the cast assumes a Vector of Command.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        return (Vector<Command>) getCommands.invoke(screen);
    }
}
