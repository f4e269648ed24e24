/*
 * Each test drives its own fresh Game, since JUnit builds a new instance per test, advancing it by
 * calling step(delta) directly and feeding input through the panel's registered key and mouse
 * listeners. Results are then read from entity positions, the entity count and the round's
 * message.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import org.junit.Test;

public class GameTest {
	Game game = new Game();
	
	@Test
	public void alienTurnsAtLeftEdge() {
		// Index 0 is the ship, so index 1 is the first alien added: the non-ranged one at x 200, y
		// 250.
		Entity alien = game.entities.get(1);
		alien.x = 5;
		game.step(10);
		assertTrue(alien.dx > 0 && alien.x >= 0);
	}
	
	@Test
	public void holdingDMovesShipRight() {
		game.getKeyListeners()[0].keyPressed(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_D, 'd'));
		// Holding D gives dx 300, so 100 ms moves x by 300 * 100 / 1000 = 30, from 930 to 960.
		game.step(100);
		assertEquals(960, game.ship.x, 0.1);
	}
	
	@Test
	public void shootingLastAlienWins() {
		Entity alien = game.entities.get(1);
		game.entities.removeIf(e -> e instanceof AlienEntity && e != alien);
		// With one alien left, its kill brings the count to zero and sets the win message.
		game.alienCount = 1;
		alien.dx = 0;
		game.getMouseListeners()[0].mousePressed(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, 210, 260, 1, false));
		for (int i = 0; i < 300; i++) {
			game.step(10);
		}
		assertFalse(game.entities.contains(alien));
		assertEquals(0, game.alienCount);
		assertEquals("You win", game.message);
	}
	
	@Test
	public void pressOnePixelUpLeftOfShipFires() {
		game.getMouseListeners()[0].mousePressed(new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, 929, 979, 1, false));
		game.step(10);
		// Ship plus 20 aliens plus the new shot gives 22.
		assertEquals(22, game.entities.size());
	}
	
	@Test
	public void rangedAlienShotKillsShip() {
		// Ranged aliens fire once 2000 ms build up, at step 200; the loop stops at the first
		// message.
		for (int i = 0; i < 600 && game.message == null; i++) {
			game.step(10);
		}
		assertEquals("Game over", game.message);
	}
	
	@Test
	public void touchingAlienKillsShip() {
		game.ship.y = 250;
		game.ship.x = 180;
		game.step(1);
		assertEquals("Game over", game.message);
	}
	
	@Test
	public void shotsCancelAndLeave() {
		ShotEntity mine = new ShotEntity(game, "sprites/shot.png", 900, 600, 900, 0, false);
		ShotEntity theirs = new ShotEntity(game, "sprites/shot.png", 900, 600, 900, 1000, true);
		ShotEntity away = new ShotEntity(game, "sprites/shot.png", 2030, 600, 2100, 600, false);
		game.entities.addAll(List.of(mine, theirs, away));
		game.step(1);
		// 21 is the ship plus 20 aliens, so all three added shots must be gone.
		assertEquals(21, game.entities.size());
	}
}
