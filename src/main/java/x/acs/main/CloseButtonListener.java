package x.acs.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class CloseButtonListener implements ActionListener {

	BootStart owner;

	CloseButtonListener(BootStart owner) {
		this.owner = owner;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Defers the shutdown to a later turn of the event thread, after this click has been
		// handled.
		SwingUtilities.invokeLater(new CloseTask(this));
	}
}
