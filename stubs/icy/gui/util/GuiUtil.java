/*
 * Stand-in for the host program's GuiUtil, written from this plug-in's calls; not the host's code.
 */
package icy.gui.util;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GuiUtil
{
	/**
	 * The components side by side in one row.
	 */
	public static JPanel createLineBoxPanel(Component... components)
	{
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
		for (Component component : components)
			panel.add(component);
		return panel;
	}

	public static JLabel createCenteredBoldLabel(String text)
	{
		JLabel label = new JLabel(text, JLabel.CENTER);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		label.setAlignmentX(Component.CENTER_ALIGNMENT);
		return label;
	}
}
