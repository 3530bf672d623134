/*
 * A canvas that paints its text in large bold type, centred on white, and each time it becomes
 * visible starts a thread that sleeps for the set number of milliseconds. After the sleep it
 * queues this canvas on the display, whose run passes command a to the kept listener. Text and
 * delay are set through the two a overloads, and the listener has to be set before the delay ends,
 * because run calls it with no check.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Splash screen: draws its text and, once its time has passed after it is shown, hands the
 * command <code>a</code> to its command listener.
 */
public class c extends Canvas implements Runnable {

    /**
     * The command handed to the listener when the splash screen ends.
     */
    public static final Command a = new Command("", Command.SCREEN, 0);

    private final Display display;
    private CommandListener listener;
    private String text;
    /**
     * Milliseconds to wait after each showing; it stays 0 until set, so by default the command is
     * queued at once.
     */
    private int timeout;

    public c(Display display) {
        this.display = display;
    }

    /**
     * Sets the text shown.
     */
    public void a(String text) {
        this.text = text;
        // Asks for a new paint, so a changed text shows at once while the canvas is visible.
        repaint();
    }

    /**
     * Sets how long the splash screen stays, in milliseconds.
     */
    public void a(int timeout) {
        this.timeout = timeout;
    }

    /**
     * MIDP has no getter for a Displayable's listener, so the one given is kept here too.
     */
    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    protected void showNotify() {
        new Thread() {
            public void run() {
                try {
                    // An interrupt only cuts the wait short; the command is still queued below.
                    Thread.sleep(timeout);
                } catch (InterruptedException e) {
                }
                // The command reaches the listener on the display's event thread, as the host's do.
                display.callSerially(c.this);
            }
        }.start();
    }

    public void run() {
        // Called through callSerially, with this canvas given as the screen the command came from.
        listener.commandAction(a, this);
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
        // The anchor puts the text's baseline on the centre point, so the text sits just above the
        // middle.
        g.drawString(text, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
