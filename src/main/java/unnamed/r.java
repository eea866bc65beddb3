package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.ButtonGroup;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.MenuListener;

public final class r extends JFrame
{
	private static JMenuItem exitItem;
	private static JMenuItem saveItem;
	private static JMenuItem aboutItem;
	private static JMenuItem docsItem;
	private JMenuItem keyboardItem;
	private JMenuItem makeDbItem;
	private JMenuItem fontsItem;
	private JMenuItem foregroundItem;
	private JMenuItem backgroundItem;
	private JMenu fileMenu;
	private JMenu helpMenu;
	private JMenu toolsMenu;
	private JMenu optionsMenu;
	private JMenu lookMenu;
	private JMenu langMenu;
	private JSplitPane splitPane;
	WordListPanel wordPanel;
	private HtmlResultPane articlePanel;
	HtmlPane htmlPanel;
	HelpPane helpPanel;
	JTabbedPane tabbedPane;
	private JPanel statusPanel;
	private JMenuBar menuBar;
	JLabel statusLabel;
	private MemoryBar memoryBar;
	private ButtonGroup searchModeGroup;
	private JRadioButton exactMatchButton;
	private JRadioButton substringButton;
	private Timer fastTimer;
	private Timer slowTimer;
	static int appliedLookAndFeel = 0;
	static String lastInsertedText = "";
	private static MenuListener menuListener = new MenuRefreshListener();
	private JRadioButtonMenuItem crossPlatformLookItem;
	private JRadioButtonMenuItem metalLookItem;
	private JRadioButtonMenuItem nimbusLookItem;
	private JRadioButtonMenuItem windowsLookItem;
	private JRadioButtonMenuItem langEnItem;
	private JRadioButtonMenuItem langRuItem;
	TimeSpan stopwatch;
	private ActionListener fastListener;
	private ActionListener slowListener;

	public r()
	{
		stopwatch = new TimeSpan();
		fastListener = new InsertCharacterListener(this);
		slowListener = new LookChangeListener(this);

		int windowWidth = Settings.getInt("frame.width");

		applyLookAndFeel();
		appliedLookAndFeel = AppState.lookAndFeel;

		fastTimer = new Timer(200, fastListener);
		slowTimer = new Timer(400, slowListener);
		slowTimer.setRepeats(true);
		slowTimer.start();

		int height = Settings.getInt("frame.height");
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(new Dimension(Math.min(windowWidth, screenSize.width), Math.min(height, screenSize.height)));

		wordPanel = new WordListPanel();

		new DatabaseInfoLoader(this, "make names of the databases and boot them");

		articlePanel = new HtmlResultPane();
		articlePanel.applyStyle();
		htmlPanel = new HtmlPane();
		helpPanel = new HelpPane();
		tabbedPane = new JTabbedPane();

		tabbedPane.addTab(Messages.label("panel.article"), articlePanel);
		tabbedPane.addTab(Messages.label("panel.article.html"), htmlPanel);
		tabbedPane.addTab(Messages.label("panel.article.help"), helpPanel);

		int panelWidth = (int) (windowWidth * 0.6D);

		articlePanel.setPreferredSize(new Dimension(panelWidth, 300));
		htmlPanel.setPreferredSize(new Dimension(panelWidth, 300));
		helpPanel.setPreferredSize(new Dimension(panelWidth, 300));
		tabbedPane.setToolTipTextAt(0, Messages.message("tip.article"));
		tabbedPane.setToolTipTextAt(1, Messages.message("tip.article_html"));
		tabbedPane.setToolTipTextAt(2, Messages.message("tip.article_help"));

		tabbedPane.addChangeListener(new TabSelectionListener(this));
		htmlPanel.textPane.addHyperlinkListener(new LinkClickListener(this));

		searchModeGroup = new ButtonGroup();
		exactMatchButton = new JRadioButton(Messages.label("menu.exactmatch"), true);
		substringButton = new JRadioButton(Messages.label("menu.substring"), false);

		searchModeGroup.add(exactMatchButton);
		searchModeGroup.add(substringButton);

		exactMatchButton.addActionListener(AppState.listener);
		substringButton.addActionListener(AppState.listener);
		splitPane = new JSplitPane();
		wordPanel.searchField.getDocument().addDocumentListener(new SearchTextListener(this));
		statusLabel = new JLabel(Messages.message("info.status"));
		memoryBar = new MemoryBar();

		memoryBar.setPreferredSize(new Dimension(65, 18));
		memoryBar.setMinimumSize(new Dimension(23, 10));
		statusPanel = new JPanel();
		statusPanel.setLayout(new BorderLayout());
		statusPanel.setBorder(new EtchedBorder());
		statusPanel.add(statusLabel, BorderLayout.WEST);
		statusPanel.add(memoryBar, BorderLayout.EAST);

		menuBar = new JMenuBar();

		JMenu fileMenu = new JMenu(Messages.label("menu.file"));

		fileMenu.addMenuListener(menuListener);
		fileMenu.setEnabled(true);
		r.saveItem = createMenuItem("menu.file.save", true);
		fileMenu.add(r.saveItem);
		fileMenu.addSeparator();
		r.exitItem = createMenuItem("menu.file.exit", true);
		fileMenu.add(r.exitItem);
		this.fileMenu = fileMenu;
		helpMenu = new JMenu();
		toolsMenu = new JMenu();
		optionsMenu = new JMenu();
		lookMenu = new JMenu(Messages.label("menu.look"));
		optionsMenu.add(lookMenu);

		ButtonGroup lookGroup = new ButtonGroup();

		crossPlatformLookItem = new JRadioButtonMenuItem(AppState.lafCrossPlatformName, false);
		metalLookItem = new JRadioButtonMenuItem(AppState.lafMetalName, false);
		nimbusLookItem = new JRadioButtonMenuItem(AppState.lafNimbusName, true);
		windowsLookItem = new JRadioButtonMenuItem(AppState.lafWindowsName, false);

		crossPlatformLookItem.setSelected(false);

		if (AppState.lookAndFeel == 0)
		{
			crossPlatformLookItem.setSelected(true);
		}

		metalLookItem.setSelected(false);

		if (AppState.lookAndFeel == 1)
		{
			metalLookItem.setSelected(true);
		}

		nimbusLookItem.setSelected(false);

		if (AppState.lookAndFeel == 2)
		{
			nimbusLookItem.setSelected(true);
		}

		windowsLookItem.setSelected(false);

		if (AppState.lookAndFeel == 3)
		{
			windowsLookItem.setSelected(true);
		}

		crossPlatformLookItem.setHorizontalTextPosition(SwingConstants.RIGHT);
		metalLookItem.setHorizontalTextPosition(SwingConstants.RIGHT);
		nimbusLookItem.setHorizontalTextPosition(SwingConstants.RIGHT);
		windowsLookItem.setHorizontalTextPosition(SwingConstants.RIGHT);

		crossPlatformLookItem.addActionListener(new CrossPlatformLookListener());
		metalLookItem.addActionListener(new MetalLookListener());
		nimbusLookItem.addActionListener(new NimbusLookListener());
		windowsLookItem.addActionListener(new WindowsLookListener());
		lookGroup.add(crossPlatformLookItem);
		lookGroup.add(metalLookItem);
		lookGroup.add(nimbusLookItem);
		lookGroup.add(windowsLookItem);
		lookMenu.add(crossPlatformLookItem);
		lookMenu.add(metalLookItem);
		lookMenu.add(nimbusLookItem);
		lookMenu.add(windowsLookItem);

		langMenu = new JMenu(Messages.label("menu.lang"));
		optionsMenu.add(langMenu);

		ButtonGroup languageGroup = new ButtonGroup();

		langEnItem = new JRadioButtonMenuItem(AppState.languageEnglish, true);
		langEnItem.setHorizontalTextPosition(SwingConstants.RIGHT);
		langEnItem.addActionListener(new EnglishLocaleAction());
		langRuItem = new JRadioButtonMenuItem(AppState.languageRussian, false);
		langRuItem.setHorizontalTextPosition(SwingConstants.RIGHT);
		langRuItem.addActionListener(new RussianLocaleAction());
		langEnItem.setSelected(false);

		if (AppState.localeCode.equals("en"))
		{
			langEnItem.setSelected(true);
		}

		langRuItem.setSelected(false);

		if (AppState.localeCode.equals("ru"))
		{
			langRuItem.setSelected(true);
		}

		languageGroup.add(langEnItem);
		languageGroup.add(langRuItem);
		langMenu.add(langEnItem);
		langMenu.add(langRuItem);
		keyboardItem = createMenuItem("menu.tools.keyboard", true);
		makeDbItem = createMenuItem("menu.tools.makedb", true);
		fontsItem = createMenuItem("menu.options.fonts", true);
		foregroundItem = createMenuItem("menu.options.foreground", true);
		backgroundItem = createMenuItem("menu.options.background", true);
		menuBar.add(exactMatchButton);
		menuBar.add(substringButton);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setTitle("GarraLor");
		splitPane.setMinimumSize(new Dimension(4, 4));
		splitPane.setOneTouchExpandable(true);
		wordPanel.setPreferredSize(new Dimension((int) (0.3D * windowWidth), 200));
		wordPanel.setMinimumSize(new Dimension(70, 200));
		splitPane.setLeftComponent(wordPanel);
		splitPane.setDividerLocation(0.3D);
		splitPane.setRightComponent(tabbedPane);
		getContentPane().add(splitPane, BorderLayout.CENTER);
		getContentPane().add(statusPanel, BorderLayout.SOUTH);
		menuBar.add(new JSeparator());
		menuBar.add(this.fileMenu);
		toolsMenu.setText(Messages.label("menu.tools"));
		toolsMenu.add(keyboardItem);
		toolsMenu.add(makeDbItem);
		optionsMenu.setText(Messages.label("menu.options"));
		optionsMenu.add(fontsItem);
		optionsMenu.add(foregroundItem);
		optionsMenu.add(backgroundItem);
		menuBar.add(optionsMenu);
		wordPanel.table.getSelectionModel().addListSelectionListener(new SelectionStatusListener(this));
		menuBar.add(toolsMenu);

		JMenu menu = new JMenu(Messages.label("menu.help"));

		menu.addMenuListener(menuListener);
		menu.setEnabled(true);
		docsItem = createMenuItem("menu.help.docs", true);
		menu.add(docsItem);
		aboutItem = createMenuItem("menu.help.about", true);
		menu.add(aboutItem);
		helpMenu = menu;
		menuBar.add(helpMenu);
		setJMenuBar(menuBar);
	}

	public final void exit()
	{
		Dimension size = getSize();

		Settings.set("frame.width", size.width);
		Settings.set("frame.height", size.height);

		Point location = getLocation();

		Settings.set("frame.x", location.x);
		Settings.set("frame.y", location.y);
		Settings.set("user.locale", AppState.localeCode);
		Settings.set("article.font.family", AppState.fontFamily);
		Settings.set("article.font.name", AppState.fontName);
		Settings.set("article.font.style", AppState.fontStyle);
		Settings.set("article.font.size", AppState.fontSize);
		Settings.set("article.font.face", AppState.fontFace);
		Settings.set("gui.lookfeel", AppState.lookAndFeel);
		Settings.set("article.backg.color", AppState.backgroundColor);
		Settings.set("article.foreg.color", AppState.foregroundColor);

		if (!Settings.isUnchanged())
		{
			int answer = JOptionPane.showConfirmDialog(new JOptionPane(), Messages.message("message.options"), Messages.message("message.question"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null);

			if (answer == JOptionPane.YES_OPTION)
			{
				Settings.save();
			}

			if (answer == JOptionPane.NO_OPTION)
			{
				Settings.revert();
			}
		}

		setVisible(false);
		dispose();
		System.exit(0);
	}

	public final void resetSearch()
	{
		exactMatchButton.setSelected(true);
		AppState.substringMode = false;
		AppState.popup.setVisible(false);
		splitPane.revalidate();
		AppState.currentBody = "";
		AppState.foundNames.clear();
		AppState.foundOffsets.clear();
		AppState.foundDatabases.clear();
		AppState.foundBlocks.clear();
	}

	public final void search()
	{
		// the term "###" lists the selected databases instead of searching
		boolean listDatabases = false;

		if (AppState.searchText.equalsIgnoreCase("###"))
		{
			listDatabases = true;
		}

		String list = "";

		for (int i = 0; i < AppState.dbaseNames.size(); i++)
		{
			if (!AppState.selected[i] || !listDatabases)
			{
				continue;
			}

			list += "file=" + AppState.dbaseNames.get(i) + ".jdic<br>";
			list += "short name  =" + AppState.resultNames.get(i) + "<br>";
			list += "full  name  =" + AppState.resultTitles.get(i) + "<br>";
			list += "info        =" + AppState.resultExtras.get(i) + "<br>";
			list += "definitions =" + AppState.resultCounts.get(i) + "<br>";

			list += "<p>";
		}

		if (listDatabases)
		{
			AppState.statusText = Messages.message("message.searching") + " '" + AppState.searchText + "'";
			AppState.pageHtml = list;
			articlePanel.textPane.setText(list);
			articlePanel.textPane.setCaretPosition(0);

			return;
		}

		if (AppState.searchText.length() > 0)
		{
			AppState.statusText = Messages.message("message.searching") + " '" + AppState.searchText + "'";
			statusLabel.setText(AppState.statusText);
			AppState.pageHtml = "";
		}

		if (!AppState.substringMode && (AppState.searchText.length() > 0))
		{
			stopwatch.startTime = System.currentTimeMillis();
			articlePanel.showResults();
			stopwatch.endTime = System.currentTimeMillis();
			AppState.statusText = Messages.message("message.dbtime") + Long.toString(stopwatch.elapsed()) + " ms";
			statusLabel.setText(AppState.statusText);
		}

		if (AppState.substringMode && (AppState.searchText.length() > 0))
		{
			AppState.foundNames.clear();
			AppState.popup.list.setListData(AppState.foundNames.toArray());
			stopwatch.startTime = System.currentTimeMillis();
			articlePanel.showResults();
			stopwatch.endTime = System.currentTimeMillis();

			if (AppState.foundNames.size() > 0)
			{
				AppState.popup.list.setListData(AppState.foundNames.toArray());
				AppState.statusText = Messages.message("message.found") + " " + Integer.toString(AppState.foundNames.size()) + " " + Messages.message("message.words");
				AppState.statusText += "  " + Messages.message("message.dbtime") + Long.toString(stopwatch.elapsed()) + " ms";
				statusLabel.setText(AppState.statusText);

				return;
			}

			statusLabel.setText(Messages.message("message.nofound"));
		}
	}

	public static void showError(String message)
	{
		JOptionPane optionPane = new JOptionPane();
		int answer = JOptionPane.showConfirmDialog(optionPane, "<html><b>" + message + "</b></html>", "Information", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, null);

		if (answer == JOptionPane.OK_OPTION)
		{
			Settings.save();
			System.exit(0);
		}
	}

	public final void applyLookAndFeel()
	{
		if (AppState.lookAndFeel == 0)
		{
			try
			{
				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
				SwingUtilities.updateComponentTreeUI(this);
				pack();
			}
			catch (Exception e)
			{
			}
		}

		if (AppState.lookAndFeel == 1)
		{
			try
			{
				UIManager.setLookAndFeel(AppState.lafMetalClass);
				SwingUtilities.updateComponentTreeUI(this);
				pack();
			}
			catch (Exception e)
			{
			}
		}

		if (AppState.lookAndFeel == 2)
		{
			try
			{
				UIManager.setLookAndFeel(AppState.lafNimbusClass);
				SwingUtilities.updateComponentTreeUI(this);
				pack();
			}
			catch (Exception e)
			{
			}
		}

		if (AppState.lookAndFeel == 3)
		{
			try
			{
				UIManager.setLookAndFeel(AppState.lafWindowsClass);
				SwingUtilities.updateComponentTreeUI(this);
				pack();
			}
			catch (Exception e)
			{
			}
		}
	}

	public final void showWord(int index)
	{
		Object word = AppState.foundNames.get(index);
		tabbedPane.setSelectedIndex(0);
		wordPanel.searchField.setText((String) word);

		String database = (String) AppState.foundDatabases.get(index);

		AppState.currentTitle = (String) AppState.foundTitles.get(index);
		AppState.currentSubtitle = (String) AppState.foundNames.get(index);

		String offsetText = (String) AppState.foundOffsets.get(index);
		String block = ((String) AppState.foundBlocks.get(index)).trim();
		long offset = -1L;

		if (offsetText.trim().length() > 0)
		{
			try
			{
				offset = Long.parseLong(offsetText.trim());
			}
			catch (NumberFormatException e)
			{
				e.printStackTrace();
			}
		}

		AppState.currentBody = DictionaryLookup.findFromIndex(AppState.currentSubtitle, database, block, offset);

		if (AppState.currentBody.length() > 0)
		{
			String heading = "<H2><FONT COLOR=\"#008000\">" + AppState.currentTitle + "</FONT></SPAN>";
			String subheading = " <FONT COLOR=\"#000080\">" + ":  " + AppState.currentSubtitle + "</FONT></H2> \n";

			AppState.pageHtml = heading + subheading + AppState.currentBody;
			WordText.highlight();
			articlePanel.textPane.setText(AppState.pageHtml);
			articlePanel.textPane.setCaretPosition(0);
		}
		else
		{
			AppState.currentBody = "<H3> <FONT COLOR=\"#008000\">" + AppState.currentTitle + "</FONT>" + " <FONT COLOR=\"#000080\"> " + AppState.currentSubtitle + " cannot be found</FONT> </H3> \n";
			articlePanel.textPane.setText(AppState.currentBody);
			articlePanel.textPane.setCaretPosition(0);
		}
	}

	public final void save()
	{
		JFileChooser chooser = new JFileChooser();

		chooser.setApproveButtonText(Messages.label("button.save"));

		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
		{
			String path;

			if ((path = chooser.getSelectedFile().getPath()).length() > 0)
			{
				try
				{
					FileOutputStream out = new FileOutputStream(path);
					PrintStream printStream = new PrintStream(out);

					printStream.print(articlePanel.textPane.getText());
					printStream.close();
				}
				catch (IOException e)
				{
					System.out.println("Error creating report.html" + e);
					MessageDialog.show(Messages.message("message.notsaved") + e.getMessage());
				}
			}
		}
	}

	public final void startTimer()
	{
		fastTimer.start();
	}

	public final void chooseFont()
	{
		Font font;

		if ((font = FontDialog.chooseFont(this, "Choose font", articlePanel.textPane.getFont())) != null)
		{
			articlePanel.textPane.setFont(font);
			AppState.fontFamily = font.getFamily();

			AppState.fontSize = Integer.toString(font.getSize());
			AppState.fontFace = "normal";
			AppState.fontStyle = font.isItalic() ? "italic" : "normal";

			if (font.isBold())
			{
				AppState.fontFace = "bold";
			}

			if (font.isItalic())
			{
				AppState.fontFace = "italic";
			}

			if (font.isBold() & font.isItalic())
			{
				AppState.fontFace = "bold";
				AppState.fontStyle = "italic";
			}

			articlePanel.applyStyle();
			articlePanel.textPane.repaint();
		}
	}

	public final void chooseForeground()
	{
		Color color;

		if ((color = JColorChooser.showDialog(this, "Foreground Color", articlePanel.textPane.getForeground())) != null)
		{
			articlePanel.textPane.setForeground(color);

			int rgb = color.getRGB() & 0xFF_FF_FF;

			AppState.foregroundColor = String.format("#%06x", rgb);
			articlePanel.applyStyle();
		}

		articlePanel.textPane.repaint();
	}

	public final void chooseBackground()
	{
		Color color;

		if ((color = JColorChooser.showDialog(this, "Background Color", articlePanel.textPane.getBackground())) != null)
		{
			int rgb = color.getRGB() & 0xFF_FF_FF;

			AppState.backgroundColor = String.format("#%06x", rgb);
			articlePanel.applyStyle();
			search();
		}

		articlePanel.textPane.repaint();
	}

	public final void searchWord()
	{
		tabbedPane.setSelectedIndex(0);

		String searching = Messages.message("message.searching");

		articlePanel.textPane.setText(searching + "= " + AppState.searchText + " .. wait!");

		new WorkerThread(this, "Searching for a word");
		System.gc();
	}

	private static JMenuItem createMenuItem(String key, boolean enabled)
	{
		JMenuItem item = new JMenuItem(Messages.label(key));

		item.setActionCommand(key);
		item.setEnabled(true);
		item.addActionListener(AppState.listener);

		return item;
	}
}
