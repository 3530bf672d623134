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
	private Command nextCommand;
	private Command okCommand2;
	private Command prevCommand;
	private Command gotoCommand;
	private Command okCommand;
	private Command okCommand1;
	private Command ayp2Command;
	private Command authCommand;
	private Command backCommand;
	private Form naa;
	private StringItem fraza1;
	private c mc;
	private TextBox mc22;
	private Form naah;
	private StringItem fraza;
	private d frases;

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
    	// the getter fills the phrase table field
    	getFrases_table$74309662();
        indexf = 0;
        frase = String.valueOf(frases.a(0,indexf));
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
		if (displayable == naah) {
			if (command == backCommand) {
				switchDisplayable(null, getForm());
			}
		} else if (displayable == naa) {
			if (command == authCommand) {
				switchDisplayable(null, getAut());
			} else if (command == exitCommand) {
				exitMIDlet();
			} else if (command == gotoCommand) {
				switchDisplayable(null, getTextBox());
			} else if (command == nextCommand) {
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
                                frase = String.valueOf(frases.a(0,indexf));
                                titlef = ((indexf + 1) + " / ")+frases.a();
                                // getForm creates naa and fraza1 if they are still null, so it
                                // must run before the setText and setTitle calls below.
                                switchDisplayable(null, getForm());
                                fraza1.setText(frase);
                                naa.setTitle(titlef);
			} else if (command == prevCommand) {
                                // Previous stops at the first phrase and does not wrap.
                                if (indexf > 0)
                                {
                                    indexf = indexf-1;
                                }
                                frase = String.valueOf(frases.a(0,indexf));
                                titlef = ((indexf + 1) + " / ")+frases.a();
                                switchDisplayable(null, getForm());
                                fraza1.setText(frase);
                                naa.setTitle(titlef);
			} 
		} else if (displayable == mc) {
			if (command == c.a) {
				switchDisplayable(null, getForm());
			}
		} else if (displayable == mc22) {
			if (command == ayp2Command) {
				switchDisplayable(null, getForm());
			} else if (command == okCommand) {
                                // The entry is 1-based: typing 3 gives indexf 2, shown as "3 / n".
                                // Values above the total go back to the first phrase.
                                if (Integer.parseInt(mc22.getString()) <= frases.a())
                        {
                            indexf = Integer.parseInt(mc22.getString())-1;
                        }
                        else
                        {
                            indexf = 0;
                        }
                        // This check runs after the range check, so for zero or negative input it
                        // overrides the value chosen above.
                        if (Integer.parseInt(mc22.getString()) <= 0)
                        {
                            indexf = 1;
                        }
                        frase = String.valueOf(frases.a(0,indexf));
                        titlef = ((indexf + 1) + " / ")+frases.a();
                        switchDisplayable(null, getForm());
                        fraza1.setText(frase);
                        naa.setTitle(titlef);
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
     * Returns an initiliazed instance of naa component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (naa == null) {
            // The form takes its title from titlef, so titlef must be set before the first getForm
            // call.
            naa = new Form(titlef, new Item[] { getStringItem() });
            naa.addCommand(getExitCommand());
            naa.addCommand(getNextFrase());
            naa.addCommand(getPrevFrase());
            naa.addCommand(getGotoFrase());
            naa.addCommand(getAuth());
            naa.setCommandListener(this);
        }
        return naa;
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

}
