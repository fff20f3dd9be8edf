/*
 * Shows a Swing window with a read-only log area and a close button that starts disabled, then
 * starts a ServerStarter thread that writes startup progress into the log and enables the button
 * at the end. Pressing the button runs the shutdown on another thread, which stops the database
 * and exits the process. Both threads write through appendLog, so logArea must be set before
 * either starts.
 */
package x.acs.main;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import proguard.annotation.KeepApplication;

/**
 * 服务器的本地启动及关闭器
 * 
 */
@KeepApplication
public class BootStart {
	/**
	 * Created in main before the frame is shown and before any thread is started; appendLog fails
	 * if it is still null.
	 */
	private JTextArea logArea;
	JButton closeButton = new JButton();

	static String localize(String key) {
		Messages messages = Messages.getInstance();
		return messages.translate(key, Locale.getDefault());
	}

	/**
	 * Moving the caret to the end of the text makes the enclosing scroll pane follow the newest
	 * line.
	 */
	final void appendLog(String content) {
		logArea.append(content);
		logArea.append("\n");
		logArea.setCaretPosition(logArea.getText().length());
	}

	public static void main(String[] args) {
		BootStart booter = new BootStart();
		JFrame f = new JFrame();
		f.setTitle(localize("xacs_ui_booter"));
		f.setSize(400, 300);
		f.setLayout(new BorderLayout());
		f.setIconImage(HomeLocator.loadImage("logo24.png"));
		// display it center
		center(f);

		// The window's own close control does nothing, so the only exit is the close button, which
		// stops the database before exiting.
		f.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		JPanel contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout());
		f.getContentPane().add(contentPanel, BorderLayout.CENTER);

		booter.logArea = new JTextArea();
		booter.logArea.setAutoscrolls(true);
		booter.logArea.setEditable(false);
		contentPanel.add(new JScrollPane(booter.logArea), BorderLayout.CENTER);
		JPanel southPanel = new JPanel();
		southPanel.add(booter.closeButton);
		booter.closeButton.setText(localize("close.and.exit"));
		// Stays disabled until ServerStarter has finished its startup sequence.
		booter.closeButton.setEnabled(false);
		booter.closeButton
				.addActionListener(new CloseButtonListener(booter));
		f.getContentPane().add(southPanel, BorderLayout.SOUTH);

		f.setVisible(true);
		// start server
		new ServerStarter(booter).start();
	}

	private static void center(JFrame frame) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int width = frame.getWidth();
		int height = frame.getHeight();
		// Uses the size set above, so it must run after setSize; on a 1920x1080 screen a 400x300
		// frame lands at (760, 390).
		frame.setLocation((screenSize.width - width) / 2,
				(screenSize.height - height) / 2);
	}
}
