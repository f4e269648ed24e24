/**
 * The entity that represents the player's ship
 * 
 */
public class ShipEntity extends Entity {
	/** The game in which the ship exists */
	private Game game;
	
	/**
	 * Create the player's ship
	 * 
	 * @param g The game in which the ship is being created
	 * @param r The sprite representing the ship
	 * @param newX The initial x location of the ship
	 * @param newY The initial y location of the ship
	 */
	public ShipEntity(Game g, String r, int newX, int newY) {
		super(r, newX, newY);
		game = g;
	}
	
	/**
	 * Notification that the ship has collided with something: an alien kills it
	 * 
	 * @param other The entity with which the ship has collided
	 */
	public void collidedWith(Entity other) {
		if (other instanceof AlienEntity) {
			game.notifyDeath();
		}
	}
}
