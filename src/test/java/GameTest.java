import static org.junit.Assert.*;

import org.junit.Test;

public class GameTest {
	Game game = new Game();
	
	@Test
	public void alienTurnsAtLeftEdge() {
		Entity alien = game.entities.get(1);
		alien.x = 5;
		game.step(10);
		assertTrue(alien.dx > 0 && alien.x >= 0);
	}
}
