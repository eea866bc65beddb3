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
	private t memoryBar;
	private ButtonGroup searchModeGroup;
	private JRadioButton exactMatchButton;
	private JRadioButton substringButton;
	private Timer fastTimer;
	private Timer slowTimer;
	static int counter = 0;
	static String lastText = "";
	private static MenuListener menuListener = new MenuRefreshListener();
	private JRadioButtonMenuItem defaultLookItem;
	private JRadioButtonMenuItem look1Item;
	private JRadioButtonMenuItem look2Item;
	private JRadioButtonMenuItem look3Item;
	private JRadioButtonMenuItem langEnItem;
	private JRadioButtonMenuItem langRuItem;
	TimeSpan stopwatch;
	private ActionListener fastListener;
	private ActionListener slowListener;

	public r()
	{
		stopwatch = new TimeSpan();
		fastListener = new InsertCharacterListener(this);
		slowListener = new ModeChangeListener(this);

		int windowWidth = I.Code_2("frame.width");

		applyLookAndFeel();
		counter = AppState.lookAndFeel;

		fastTimer = new Timer(200, fastListener);
		slowTimer = new Timer(400, slowListener);
		slowTimer.setRepeats(true);
		slowTimer.start();

		int i = I.Code_2("frame.width");
		int j = I.Code_2("frame.height");
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(new Dimension(Math.min(i, dimension.width), Math.min(j, dimension.height)));

		wordPanel = new WordListPanel();

		new B(this, "make names of the databases and boot them");

		articlePanel = new HtmlResultPane();
		articlePanel.applyStyle();
		htmlPanel = new HtmlPane();
		helpPanel = new HelpPane();
		tabbedPane = new JTabbedPane();

		tabbedPane.addTab(N.Code_2("panel.article"), articlePanel);
		tabbedPane.addTab(N.Code_2("panel.article.html"), htmlPanel);
		tabbedPane.addTab(N.Code_2("panel.article.help"), helpPanel);

		int panelWidth = (int) (windowWidth * 0.6D);

		articlePanel.setPreferredSize(new Dimension(panelWidth, 300));
		htmlPanel.setPreferredSize(new Dimension(panelWidth, 300));
		helpPanel.setPreferredSize(new Dimension(panelWidth, 300));
		tabbedPane.setToolTipTextAt(0, N.Exceptions("tip.article"));
		tabbedPane.setToolTipTextAt(1, N.Exceptions("tip.article_html"));
		tabbedPane.setToolTipTextAt(2, N.Exceptions("tip.article_help"));

		tabbedPane.addChangeListener(new TabSelectionListener(this));
		htmlPanel.textPane.addHyperlinkListener(new LinkClickListener(this));

		searchModeGroup = new ButtonGroup();
		exactMatchButton = new JRadioButton(N.Code_2("menu.exactmatch"), true);
		substringButton = new JRadioButton(N.Code_2("menu.substring"), false);

		searchModeGroup.add(exactMatchButton);
		searchModeGroup.add(substringButton);

		exactMatchButton.addActionListener(AppState.listener);
		substringButton.addActionListener(AppState.listener);
		splitPane = new JSplitPane();
		wordPanel.searchField.getDocument().addDocumentListener(new SearchTextListener(this));
		statusLabel = new JLabel(N.Exceptions("info.status"));
		memoryBar = new t();

		memoryBar.setPreferredSize(new Dimension(65, 18));
		memoryBar.setMinimumSize(new Dimension(23, 10));
		statusPanel = new JPanel();
		statusPanel.setLayout(new BorderLayout());
		statusPanel.setBorder(new EtchedBorder());
		statusPanel.add(statusLabel, "West");
		statusPanel.add(memoryBar, "East");

		menuBar = new JMenuBar();

		JMenu fileMenu = new JMenu(N.Code_2("menu.file"));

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
		lookMenu = new JMenu(N.Code_2("menu.look"));
		optionsMenu.add(lookMenu);

		ButtonGroup buttonGroup2 = new ButtonGroup();

		defaultLookItem = new JRadioButtonMenuItem(AppState.lafCrossPlatformName, false);
		look1Item = new JRadioButtonMenuItem(AppState.lafMetalName, false);
		look2Item = new JRadioButtonMenuItem(AppState.lafNimbusName, true);
		look3Item = new JRadioButtonMenuItem(AppState.lafWindowsName, false);

		defaultLookItem.setSelected(false);

		if (AppState.lookAndFeel == 0)
		{
			r.this.defaultLookItem.setSelected(true);
		}

		look1Item.setSelected(false);

		if (AppState.lookAndFeel == 1)
		{
			r.this.look1Item.setSelected(true);
		}

		look2Item.setSelected(false);

		if (AppState.lookAndFeel == 2)
		{
			r.this.look2Item.setSelected(true);
		}

		look3Item.setSelected(false);

		if (AppState.lookAndFeel == 3)
		{
			r.this.look3Item.setSelected(true);
		}

		defaultLookItem.setHorizontalTextPosition(4);
		look1Item.setHorizontalTextPosition(4);
		look2Item.setHorizontalTextPosition(4);
		look3Item.setHorizontalTextPosition(4);

		defaultLookItem.addActionListener(new ResetCounterListener());
		look1Item.addActionListener(new SetModeOneListener());
		look2Item.addActionListener(new SetModeTwoListener());
		look3Item.addActionListener(new SetModeThreeListener());
		buttonGroup2.add(defaultLookItem);
		buttonGroup2.add(look1Item);
		buttonGroup2.add(look2Item);
		buttonGroup2.add(look3Item);
		lookMenu.add(defaultLookItem);
		lookMenu.add(look1Item);
		lookMenu.add(look2Item);
		lookMenu.add(look3Item);

		langMenu = new JMenu(N.Code_2("menu.lang"));
		optionsMenu.add(langMenu);

		ButtonGroup buttonGroup3 = new ButtonGroup();

		langEnItem = new JRadioButtonMenuItem(AppState.languageEnglish, true);
		langEnItem.setHorizontalTextPosition(4);
		langEnItem.addActionListener(new EnglishLocaleAction());
		langRuItem = new JRadioButtonMenuItem(AppState.languageRussian, false);
		langRuItem.setHorizontalTextPosition(4);
		langRuItem.addActionListener(new RussianLocaleAction());
		langEnItem.setSelected(false);

		if (AppState.localeCode.equals("en"))
		{
			r.this.langEnItem.setSelected(true);
		}

		langRuItem.setSelected(false);

		if (AppState.localeCode.equals("ru"))
		{
			r.this.langRuItem.setSelected(true);
		}

		buttonGroup3.add(langEnItem);
		buttonGroup3.add(langRuItem);
		langMenu.add(langEnItem);
		langMenu.add(langRuItem);
		keyboardItem = createMenuItem("menu.tools.keyboard", true);
		makeDbItem = createMenuItem("menu.tools.makedb", true);
		fontsItem = createMenuItem("menu.options.fonts", true);
		foregroundItem = createMenuItem("menu.options.foreground", true);
		backgroundItem = createMenuItem("menu.options.background", true);
		menuBar.add(exactMatchButton);
		menuBar.add(substringButton);
		setDefaultCloseOperation(3);
		setTitle("GarraLor");
		splitPane.setMinimumSize(new Dimension(4, 4));
		splitPane.setOneTouchExpandable(true);
		wordPanel.setPreferredSize(new Dimension((int) (0.3D * windowWidth), 200));
		wordPanel.setMinimumSize(new Dimension(70, 200));
		splitPane.setLeftComponent(wordPanel);
		splitPane.setDividerLocation(0.3D);
		splitPane.setRightComponent(tabbedPane);
		getContentPane().add(splitPane, "Center");
		getContentPane().add(statusPanel, "South");
		menuBar.add(new JSeparator());
		menuBar.add(this.fileMenu);
		toolsMenu.setText(N.Code_2("menu.tools"));
		toolsMenu.add(keyboardItem);
		toolsMenu.add(makeDbItem);
		optionsMenu.setText(N.Code_2("menu.options"));
		optionsMenu.add(fontsItem);
		optionsMenu.add(foregroundItem);
		optionsMenu.add(backgroundItem);
		menuBar.add(optionsMenu);
		wordPanel.table.getSelectionModel().addListSelectionListener(new SelectionStatusListener(this));
		menuBar.add(toolsMenu);

		JMenu JMenu1 = new JMenu(N.Code_2("menu.help"));

		JMenu1.addMenuListener(menuListener);
		JMenu1.setEnabled(true);
		docsItem = createMenuItem("menu.help.docs", true);
		JMenu1.add(docsItem);
		aboutItem = createMenuItem("menu.help.about", true);
		JMenu1.add(aboutItem);
		helpMenu = JMenu1;
		menuBar.add(helpMenu);
		setJMenuBar(menuBar);
	}

	public final void exit()
	{
		Dimension dimension = getSize();

		I.Code("frame.width", dimension.width);
		I.Code("frame.height", dimension.height);

		Point point = getLocation();

		I.Code("frame.x", point.x);
		I.Code("frame.y", point.y);
		I.Code("user.locale", AppState.localeCode);
		I.Code("article.font.family", AppState.fontFamily);
		I.Code("article.font.name", AppState.fontName);
		I.Code("article.font.style", AppState.fontStyle);
		I.Code("article.font.size", AppState.fontSize);
		I.Code("article.font.face", AppState.fontFace);
		I.Code("gui.lookfeel", AppState.lookAndFeel);
		I.Code("article.backg.color", AppState.backgroundColor);
		I.Code("article.foreg.color", AppState.foregroundColor);

		if (!I.Code_3())
		{
			int i = JOptionPane.showConfirmDialog(new JOptionPane(), N.Exceptions("message.options"), N.Exceptions("message.question"), 0, 3, null);

			if (i == 0)
			{
				I.Exceptions();
			}

			if (i == 1)
			{
				I.V();
			}
		}

		setVisible(false);
		dispose();
		System.exit(0);
	}

	public final void resetSearch()
	{
		exactMatchButton.setSelected(true);
		AppState.errorFlag = false;
		AppState.popup.setVisible(false);
		splitPane.revalidate();
		AppState.currentBody = "";
		AppState.foundNames.clear();
		AppState.foundCounts.clear();
		AppState.foundSizes.clear();
		AppState.lines.clear();
	}

	public final void search()
	{
		// the term "###" lists the selected databases instead of searching
		boolean flag = false;

		if (AppState.searchText.equalsIgnoreCase("###"))
		{
			flag = true;
		}

		String s = "";

		for (int i = 0; i < AppState.dbaseNames.size(); i++)
		{
			if (!AppState.selected[i] || !flag)
			{
				continue;
			}

			String s1 = s + "file=" + (String) AppState.dbaseNames.get(i) + ".jdic<br>";
			String s2 = s1 + "short name  =" + (String) AppState.resultNames.get(i) + "<br>";
			String s3 = s2 + "full  name  =" + (String) AppState.resultTitles.get(i) + "<br>";
			String s4 = s3 + "info        =" + (String) AppState.resultExtras.get(i) + "<br>";
			String s5 = s4 + "definitions =" + (String) AppState.resultCounts.get(i) + "<br>";

			s = s5 + "<p>";
		}

		if (flag)
		{
			AppState.statusText = N.Exceptions("message.searching") + " '" + AppState.searchText + "'";
			AppState.pageHtml = s;
			HtmlResultPane m = articlePanel;
			String s7 = s;
			HtmlResultPane m2 = m;

			m.textPane.setText(s7);
			m2.textPane.setCaretPosition(0);

			return;
		}

		if (AppState.searchText.length() > 0)
		{
			AppState.statusText = N.Exceptions("message.searching") + " '" + AppState.searchText + "'";
			statusLabel.setText(AppState.statusText);
			AppState.pageHtml = "";
		}

		if (!AppState.errorFlag && (AppState.searchText.length() > 0))
		{
			stopwatch.startTime = System.currentTimeMillis();
			articlePanel.showResults();
			stopwatch.endTime = System.currentTimeMillis();
			AppState.statusText = N.Exceptions("message.dbtime") + Long.toString(stopwatch.elapsed()) + " ms";
			statusLabel.setText(AppState.statusText);
		}

		if (AppState.errorFlag && (AppState.searchText.length() > 0))
		{
			AppState.foundNames.clear();
			AppState.popup.list.setListData(AppState.foundNames.toArray());
			stopwatch.startTime = System.currentTimeMillis();
			articlePanel.showResults();
			stopwatch.endTime = System.currentTimeMillis();

			if (AppState.foundNames.size() > 0)
			{
				AppState.popup.list.setListData(AppState.foundNames.toArray());
				AppState.statusText = N.Exceptions("message.found") + " " + Integer.toString(AppState.foundNames.size()) + " " + N.Exceptions("message.words");
				AppState.statusText += "  " + N.Exceptions("message.dbtime") + Long.toString(stopwatch.elapsed()) + " ms";
				statusLabel.setText(AppState.statusText);

				return;
			}

			statusLabel.setText(N.Exceptions("message.nofound"));
		}
	}

	public static void showError(String s)
	{
		JOptionPane joptionpane = new JOptionPane();
		int i = JOptionPane.showConfirmDialog(joptionpane, "<html><b>" + s + "</b></html>", "Information", 2, 1, null);

		if (i == 0)
		{
			I.Exceptions();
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
			catch (Exception localException)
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
			catch (Exception localException1)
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
			catch (Exception localException2)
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
			catch (Exception localException3)
			{
			}
		}
	}

	public final void showWord(int i)
	{
		Object obj = AppState.foundNames.get(i);
		tabbedPane.setSelectedIndex(0);
		wordPanel.searchField.setText((String) obj);

		HtmlResultPane m = articlePanel;
		String s = (String) AppState.foundSizes.get(i);

		AppState.currentTitle = (String) AppState.foundTitles.get(i);
		AppState.currentSubtitle = (String) AppState.foundNames.get(i);

		String s7 = (String) AppState.foundCounts.get(i);
		String s8 = ((String) AppState.lines.get(i)).trim();
		String s2 = AppState.currentSubtitle;
		String s3 = s;
		String s4 = s8;
		long l = -1L;

		if (s7.trim().length() > 0)
		{
			try
			{
				l = Long.parseLong(s7.trim());
			}
			catch (NumberFormatException numberformatexception)
			{
				numberformatexception.printStackTrace();
			}
		}

		AppState.currentBody = DictionaryLookup.findFromIndex(s2, s3, s4, l);

		if (AppState.currentBody.length() > 0)
		{
			String s9 = "<H2><FONT COLOR=\"#008000\">" + AppState.currentTitle + "</FONT></SPAN>";
			String s6 = " <FONT COLOR=\"#000080\">" + ":  " + AppState.currentSubtitle + "</FONT></H2> \n";

			AppState.pageHtml = s9 + s6 + AppState.currentBody;
			WordText.highlight();
			m.textPane.setText(AppState.pageHtml);
			m.textPane.setCaretPosition(0);
		}
		else
		{
			AppState.currentBody = "<H3> <FONT COLOR=\"#008000\">" + AppState.currentTitle + "</FONT>" + " <FONT COLOR=\"#000080\"> " + AppState.currentSubtitle + " cannot be found</FONT> </H3> \n";
			m.textPane.setText(AppState.currentBody);
			m.textPane.setCaretPosition(0);
		}
	}

	public final void save()
	{
		JFileChooser jfilechooser;

		(jfilechooser = new JFileChooser()).setApproveButtonText(N.Code_2("button.save"));

		if (jfilechooser.showOpenDialog(this) == 0)
		{
			String s;

			if ((s = jfilechooser.getSelectedFile().getPath()).length() > 0)
			{
				HtmlResultPane m = articlePanel;

				try
				{
					FileOutputStream fileoutputstream = new FileOutputStream(s);
					PrintStream printstream;

					(printstream = new PrintStream(fileoutputstream)).print(m.textPane.getText());
					printstream.close();
				}
				catch (IOException ioexception)
				{
					System.out.println("Error creating report.html" + ioexception);
					MessageDialog.show(N.Exceptions("message.notsaved") + ioexception.getMessage());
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

			int i = font.getSize();

			AppState.fontSize = Integer.toString(i);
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

			int i = color.getRGB() & 0xFF_FF_FF;

			AppState.foregroundColor = String.format("#%06x", i);
			articlePanel.applyStyle();
		}

		articlePanel.textPane.repaint();
	}

	public final void chooseBackground()
	{
		Color color;

		if ((color = JColorChooser.showDialog(this, "Background Color", articlePanel.textPane.getBackground())) != null)
		{
			int i = color.getRGB() & 0xFF_FF_FF;

			AppState.backgroundColor = String.format("#%06x", i);
			articlePanel.applyStyle();
			search();
		}

		articlePanel.textPane.repaint();
	}

	public final void searchWord()
	{
		tabbedPane.setSelectedIndex(0);

		String s3 = N.Exceptions("message.searching");

		articlePanel.textPane.setText(s3 + "= " + AppState.searchText + " .. wait!");

		String s0 = "Searching for a word";

		new WorkerThread(this, s0);
		System.gc();
	}

	private static JMenuItem createMenuItem(String s, boolean flag)
	{
		JMenuItem jmenuitem = new JMenuItem(N.Code_2(s));

		jmenuitem.setActionCommand(s);
		jmenuitem.setEnabled(true);
		jmenuitem.addActionListener(AppState.listener);

		return jmenuitem;
	}
}
