package hello;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import unnamed.c;

public class HelloMIDlet extends MIDlet implements CommandListener {

    private Command nextFraseCommand;
    private Command backCommand;
    private Command prevFraseCommand;
    private Command gotoFraseCommand;
    private Command okCommand;
    private Command cancelCommand;
    private Command textBoxBackCommand;
    private c splashScreen;
    private TextBox textBox;

    /**
     * Returns an initiliazed instance of next command component.
     */
    public Command getNextFrase() {
        // Lazy creation: every call returns the same instance, so screens that add it share one
        // Command object.
        if (nextFraseCommand == null) {
            nextFraseCommand = new Command("\u0421\u043b\u0435\u0434.", Command.OK, 0);
        }
        return nextFraseCommand;
    }

    /**
     * Returns an initiliazed instance of back command component.
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }

    /**
     * Returns an initiliazed instance of prev command component.
     */
    public Command getPrevFrase() {
        if (prevFraseCommand == null) {
            prevFraseCommand = new Command("\u041f\u0440\u0435\u0434.", Command.ITEM, 0);
        }
        return prevFraseCommand;
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     */
    public c getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new c(getDisplay());
            splashScreen.setTitle("FUNME");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.a("FUNME S10");
            splashScreen.a(500);
        }
        return splashScreen;
    }

    /**
     * Returns an initiliazed instance of gotoFrase command component.
     */
    public Command getGotoFrase() {
        if (gotoFraseCommand == null) {
            gotoFraseCommand = new Command("\u041f\u0435\u0440\u0435\u0439\u0442\u0438", Command.ITEM, 0);
        }
        return gotoFraseCommand;
    }

    /**
     * Returns an initiliazed instance of cancel command component.
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand;
    }

    /**
     * Returns an initiliazed instance of ok command component.
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            // Same label as gotoFraseCommand but a separate OK-type object, so the two remain
            // distinct instances.
            okCommand = new Command("\u041f\u0435\u0440\u0435\u0439\u0442\u0438", Command.OK, 0);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of textBoxBack command component.
     */
    public Command getBackCommand1() {
        if (textBoxBackCommand == null) {
            // Separate from backCommand and authBackCommand, so each screen has its own Back
            // instance.
            textBoxBackCommand = new Command("\u041d\u0430\u0437\u0430\u0434", Command.BACK, 0);
        }
        return textBoxBackCommand;
    }

    /**
     * Returns an initiliazed instance of TextBox component.
     */
    public TextBox getTextBox() {
        if (textBox == null) {
            // Null initial text gives an empty box; input is limited to 100 digits by the NUMERIC
            // constraint.
            textBox = new TextBox("\u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u043c\u0435\u0440", null, 100, TextField.NUMERIC);
            textBox.addCommand(getOkCommand());
            textBox.addCommand(getBackCommand1());
            textBox.setCommandListener(this);
        }
        return textBox;
    }
    private Command authCommand;
    private Command authBackCommand;
    private Form authForm;

    /**
     * Returns an initiliazed instance of auth command component.
     */
    public Command getAuth() {
        if (authCommand == null) {
            authCommand = new Command("\u0410\u0432\u0442\u043e\u0440", Command.ITEM, 0);
        }
        return authCommand;
    }

    /**
     * Returns an initiliazed instance of authBack command component.
     */
    public Command getBackCommand2() {
        if (authBackCommand == null) {
            authBackCommand = new Command("\u041d\u0430\u0437\u0430\u0434", Command.BACK, 0);
        }
        return authBackCommand;
    }

    /**
     * Returns an initiliazed instance of AuthForm component.
     */
    public Form getAut() {
        if (authForm == null) {
            // An Item may belong to only one Form at a time, so the cached authorItem must not be
            // appended to another Form.
            authForm = new Form("\u041e\u0431 \u0430\u0432\u0442\u043e\u0440\u0435", new Item[]{getStringItem1()});
            authForm.addCommand(getBackCommand2());
            authForm.setCommandListener(this);
        }
        return authForm;
    }
    private StringItem authorItem;

    /**
     * Returns an initiliazed instance of authorItem component.
     */
    public StringItem getStringItem1() {
        if (authorItem == null) {
            authorItem = new StringItem("\u0421\u043e\u0437\u0434\u0430\u043d\u0438\u0435 \u043c\u0438\u0434\u043b\u0435\u0442\u0430 \u0438 \u043f\u043e\u0434\u0431\u043e\u0440 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u0430",
                    "\u0418\u0432\u0430\u043d\u043e\u0432 \u041f\u0451\u0442\u0440 , 2011\u0433. ");
        }
        return authorItem;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {
        // Not cached; MIDP returns the same Display for the same MIDlet on every call.
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // Order matters: clear the screen, run destroyApp's cleanup, then notifyDestroyed, after
        // which the platform will not call destroyApp itself.
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();
    }
    private boolean paused = false;

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and starts or resumes the MIDlet.
     */
    public void startApp() {
        // The flag tells a first start from a restart after pauseApp, since the platform calls
        // startApp for both.
        if (paused) {
            resumeMIDlet();
        } else {
            startMIDlet();
        }
        // Cleared after either branch so the next startApp counts as a resume only if pauseApp
        // runs again.
        paused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Only sets the flag; nothing is released while paused.
        paused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
}
