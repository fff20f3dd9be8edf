package x.acs.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseButtonListener implements ActionListener {

	BootStart owner;

	CloseButtonListener(BootStart owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Runs the shutdown on its own thread, so the window keeps painting its log meanwhile.
		new Thread(new CloseTask(this)).start();
	}
}
