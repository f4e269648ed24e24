import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The game: it holds the entities, runs the loop and ends the round.
 * 
 */
public class Game extends JPanel {
	/** The entities in the game */
	List<Entity> entities = new ArrayList<>();
	/** The entities to drop at the end of this loop step */
	private List<Entity> removeList = new ArrayList<>();
	ShipEntity ship;
	/** The aliens left */
	int alienCount = 20;
	/** The round's message, null while it runs */
	String message;
	/** The keys held and the last mouse press, acted on by the loop */
	private Set<Integer> keys = new HashSet<>();
	private Point press;
	/** The time in milliseconds since the ranged aliens last fired */
	private long fireTime;
	
	/**
	 * Start a round: the ship near the bottom centre and a row of each kind of alien
	 */
	public Game() {
		ship = new ShipEntity(this, "sprites/ship.png", 930, 980);
		entities.add(ship);
		for (int i = 0; i < 10; i++) {
			entities.add(new AlienEntity(this, "sprites/alien.png", 200 + i * 150, 250, false));
			entities.add(new AlienEntity(this, "sprites/alien2.png", 200 + i * 150, 100, true));
		}
		setFocusable(true);
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				keys.add(e.getKeyCode());
			}
			
			public void keyReleased(KeyEvent e) {
				keys.remove(e.getKeyCode());
			}
		});
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				press = e.getPoint();
			}
		});
	}
	
	/** @return The ship's speed, 300, while the key is held */
	private int held(int key) {
		return keys.contains(key) ? 300 : 0;
	}
	
	/**
	 * One step of the game loop
	 * 
	 * @param delta The time in milliseconds that has elapsed since the last step
	 */
	void step(long delta) {
		if (message != null) {
			return;
		}
		ship.dx = held(KeyEvent.VK_D) - held(KeyEvent.VK_A);
		ship.dy = held(KeyEvent.VK_S) - held(KeyEvent.VK_W);
		if (press != null) {
			entities.add(new ShotEntity(this, "sprites/shot.png", (int) ship.x, (int) ship.y, press.x, press.y, false));
			press = null;
		}
		if ((fireTime += delta) >= 2000) {
			fireTime = 0;
			for (Entity e : List.copyOf(entities)) {
				if (e instanceof AlienEntity a && a.getType()) {
					entities.add(new ShotEntity(this, "sprites/shot.png", (int) a.x, (int) a.y, (int) ship.x, (int) ship.y, true));
				}
			}
		}
		for (Entity e : entities) {
			e.move(delta);
		}
		for (int i = 0; i < entities.size(); i++) {
			for (int j = i + 1; j < entities.size(); j++) {
				Entity a = entities.get(i), b = entities.get(j);
				if (a.collidesWith(b)) {
					a.collidedWith(b);
					b.collidedWith(a);
				}
			}
		}
		entities.removeAll(removeList);
		removeList.clear();
	}
	
	public void removeEntity(Entity e) {
		removeList.add(e);
	}
	
	/**
	 * Notification that an alien has been killed: the last one wins the round
	 */
	public void notifyAlienKilled() {
		if (--alienCount == 0) {
			message = "You win";
		}
	}
	
	/**
	 * Notification that the ship has been killed: the round is lost
	 */
	public void notifyDeath() {
		message = "Game over";
	}
	
	protected void paintComponent(Graphics g) {
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, 1920, 1080);
		for (Entity e : entities) {
			e.draw(g);
		}
		if (message != null) {
			g.setColor(Color.WHITE);
			g.setFont(g.getFont().deriveFont(60f));
			g.drawString(message, 960 - g.getFontMetrics().stringWidth(message) / 2, 540);
		}
	}
	
	public static void main(String[] args) {
		Game game = new Game();
		game.setPreferredSize(new Dimension(1920, 1080));
		JFrame frame = new JFrame("Aliens");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.add(game);
		frame.pack();
		frame.setVisible(true);
		game.requestFocusInWindow();
		long[] last = {System.currentTimeMillis()};
		new Timer(10, e -> {
			long now = System.currentTimeMillis();
			game.step(now - last[0]);
			last[0] = now;
			game.repaint();
		}).start();
	}
}
