package hello;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import unnamed.c;
import unnamed.d;

public class HelloMIDlet extends MIDlet 
		implements CommandListener {
	private boolean midletPaused = false;
	private String frase; //FRASE
	private String titlef; //TITLE FRASES
	private int indexf; //INDEX FRASES
	private Command exitCommand;
	private Command okCommand2;
	private Command okCommand;
	private Command okCommand1;
	private Command authCommand;
	private Command backCommand;
	private Form form;
	private StringItem fraza1;
	private StringItem fraza;
	private d frases;

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
    	// the getter fills the phrase table field
    	getFrasesTable();
        indexf = 0;
        frase = frases.a(0,indexf);
        // The title counts from 1: indexf 0 with 12 phrases gives "1 / 12".
        titlef = ((indexf + 1) + " / ")+frases.a();
         
        switchDisplayable(null, getSplashScreen());
    }
    
       
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }
    
    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken
     * from <code>getDisplay</code> method. This method is used by all actions in the design for
     * switching displayable.
     * 
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
    	Display display = getDisplay();
		// With an alert, the display shows the alert first and then nextDisplayable.
		if (alert == null) {
			display.setCurrent(nextDisplayable);
		} else {
			display.setCurrent(alert, nextDisplayable);
		}
    }
        
    /**
     * Called by a system to indicated that a command has been invoked on a particular 
     * displayable.
     * 
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
		// Commands and screens are matched by identity, so they must be the same instances
		// returned by the lazy getters.
		if (displayable == authForm) {
			if (command == authBackCommand) {
				switchDisplayable(null, getForm());
			}
		} else if (displayable == form) {
			if (command == authCommand) {
				switchDisplayable(null, getAuthForm());
			} else if (command == exitCommand) {
				exitMIDlet();
			} else if (command == gotoFraseCommand) {
				switchDisplayable(null, getTextBox());
			} else if (command == nextFraseCommand) {
                                // Next wraps around: with 5 phrases, pressing it on "5 / 5"
                                // returns to "1 / 5".
                                if ((indexf + 1) >= frases.a())
                                {
                                    indexf = 0;
                                }
                                else if ((indexf + 1) < frases.a())
                                {
                                    indexf = indexf+1;
                                }
                                frase = frases.a(0,indexf);
                                titlef = ((indexf + 1) + " / ")+frases.a();
                                // getForm creates form and fraza1 if they are still null, so it
                                // must run before the setText and setTitle calls below.
                                switchDisplayable(null, getForm());
                                fraza1.setText(frase);
                                form.setTitle(titlef);
			} else if (command == prevFraseCommand) {
                                // Previous stops at the first phrase and does not wrap.
                                if (indexf > 0)
                                {
                                    indexf = indexf-1;
                                }
                                frase = frases.a(0,indexf);
                                titlef = ((indexf + 1) + " / ")+frases.a();
                                switchDisplayable(null, getForm());
                                fraza1.setText(frase);
                                form.setTitle(titlef);
			} 
		} else if (displayable == splashScreen) {
			if (command == c.a) {
				switchDisplayable(null, getForm());
			}
		} else if (displayable == textBox) {
			if (command == textBoxBackCommand) {
				switchDisplayable(null, getForm());
			} else if (command == okCommand) {
                                // The entry is 1-based: typing 3 gives indexf 2, shown as "3 / n".
                                // Values above the total go back to the first phrase, and so does an
                                // entry that is no number (empty, a lone minus, too many digits).
                                try {
                                if (Integer.parseInt(textBox.getString()) <= frases.a())
                        {
                            indexf = Integer.parseInt(textBox.getString())-1;
                        }
                        else
                        {
                            indexf = 0;
                        }
                        // Zero or negative input goes to the first phrase as well.
                        if (Integer.parseInt(textBox.getString()) <= 0)
                        {
                            indexf = 0;
                        }
                        } catch (NumberFormatException e) {
                            indexf = 0;
                        }
                        frase = frases.a(0,indexf);
                        titlef = ((indexf + 1) + " / ")+frases.a();
                        switchDisplayable(null, getForm());
                        fraza1.setText(frase);
                        form.setTitle(titlef);
			}
		}

    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        // The command is built once and reused, so identity checks in commandAction keep matching.
        if (exitCommand == null) {
            exitCommand = new Command("Выйти", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (form == null) {
            // The form takes its title from titlef, so titlef must be set before the first getForm
            // call.
            form = new Form(titlef, new Item[] { getStringItem() });
            form.addCommand(getExitCommand());
            form.addCommand(getNextFrase());
            form.addCommand(getPrevFrase());
            form.addCommand(getGotoFrase());
            form.addCommand(getAuthCommand());
            form.setCommandListener(this);
        }
        return form;
    }

   

    /**
     * Returns an initiliazed instance of fraza1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (fraza1 == null) {
            // The item shows the current frase, which must already be set when the item is first
            // created.
            fraza1 = new StringItem("", frase);
            fraza1.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER);
        }
        return fraza1;
    }

    /**
     * Returns an initiliazed instance of frases component.
     * @return the initialized component instance
     */
    public d getFrasesTable() {
        if (frases == null) {
            // One phrase a row, in column 0.
            frases = new d(new String[][] {
                new String[] { "Улыбнись — и день станет лучше!" },
                new String[] { "Кот спит, а работа стоит." },
                new String[] { "Утро доброе, если есть кофе." },
                new String[] { "Не спеши: телефон не убежит." },
                new String[] { "Смех продлевает жизнь, а шутка — разговор." }
            });
        }
        return frases;
    }

    private Command nextFraseCommand;
    private Command prevFraseCommand;
    private Command gotoFraseCommand;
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
    public Command getTextBoxBackCommand() {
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
            textBox.addCommand(getTextBoxBackCommand());
            textBox.setCommandListener(this);
        }
        return textBox;
    }
    private Command authBackCommand;
    private Form authForm;

    /**
     * Returns an initiliazed instance of auth command component.
     */
    public Command getAuthCommand() {
        if (authCommand == null) {
            authCommand = new Command("\u0410\u0432\u0442\u043e\u0440", Command.ITEM, 0);
        }
        return authCommand;
    }

    /**
     * Returns an initiliazed instance of authBack command component.
     */
    public Command getAuthBackCommand() {
        if (authBackCommand == null) {
            authBackCommand = new Command("\u041d\u0430\u0437\u0430\u0434", Command.BACK, 0);
        }
        return authBackCommand;
    }

    /**
     * Returns an initiliazed instance of AuthForm component.
     */
    public Form getAuthForm() {
        if (authForm == null) {
            // An Item may belong to only one Form at a time, so the cached authorItem must not be
            // appended to another Form.
            authForm = new Form("\u041e\u0431 \u0430\u0432\u0442\u043e\u0440\u0435", new Item[]{getAuthorItem()});
            authForm.addCommand(getAuthBackCommand());
            authForm.setCommandListener(this);
        }
        return authForm;
    }
    private StringItem authorItem;

    /**
     * Returns an initiliazed instance of authorItem component.
     */
    public StringItem getAuthorItem() {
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
