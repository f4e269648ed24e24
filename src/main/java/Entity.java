import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;

/**
 * Anything shown in the game: a sprite at a place, moving at a speed.
 * 
 */
public abstract class Entity {
	/** The current location of this entity */
	protected double x, y;
	/** The current speed of this entity in pixels per second */
	protected double dx, dy;
	private Image sprite;
	
	/**
	 * Create an entity
	 * @param ref The sprite image on the classpath, e.g. sprites/alien.png
	 * @param newX The initial x location of this entity
	 * @param newY The initial y location of this entity
	 */
	public Entity(String ref, int newX, int newY) {
		sprite = new ImageIcon(Entity.class.getResource("/" + ref)).getImage();
		x = newX;
		y = newY;
	}
	
	/**
	 * Move this entity by its speed
	 * 
	 * @param delta The time in milliseconds that has elapsed since last move
	 */
	public void move(long delta) {
		x += delta * dx / 1000;
		y += delta * dy / 1000;
	}
	
	public void draw(Graphics g) {
		g.drawImage(sprite, (int) x, (int) y, null);
	}
	
	private Rectangle bounds() {
		return new Rectangle((int) x, (int) y, sprite.getWidth(null), sprite.getHeight(null));
	}
	
	/**
	 * @param other The other entity
	 * @return True if the sprites of the two entities overlap
	 */
	public boolean collidesWith(Entity other) {
		return bounds().intersects(other.bounds());
	}
	
	/**
	 * Notification that this entity has collided with another
	 * 
	 * @param other The entity with which this one has collided
	 */
	public abstract void collidedWith(Entity other);
}
