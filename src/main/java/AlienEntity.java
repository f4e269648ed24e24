/**
 * An entity which represents one of our space invader aliens.
 * 
 */
public class AlienEntity extends Entity {
	
	/**
	 * Melee aliens start faster than ranged ones; both begin moving left because the constructor
	 * negates these speeds.
	 */
	private double moveSpeedMelee = 115;
	private double moveSpeedRanged = 75;
	private boolean fireAlien;
	private Game game;
	
	/**
	 * Create a new alien entity
	 * @param g The game in which this entity is being created
	 * @param r The reference to the sprite to show for this entity
	 * @param newX The intial x location of this alien
	 * @param newY The intial y location of this alien
	 * @param type True for a ranged (firing) alien, false for a melee alien
	 */
	public AlienEntity(Game g, String r, int newX, int newY, boolean type) {
		super(r,newX,newY);
		game = g;
		
		if(!type){
			dx = -moveSpeedMelee;
		}
		else{
			dx = -moveSpeedRanged;
		}
		
		fireAlien = type;
	}
	
	/**
	 * Request that this alien moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move
	 */
	public void move(long delta) {
		// bounce off the edges of the screen
		if ((dx < 0) && (x < 10))  {
			// Each flip also checks the direction, so an alien already past an edge reverses once
			// rather than every frame.
			dx *= -1;
		}
		if((dx > 0) && (x > 1870)){
			dx *= -1;
		}
		if((dy > 0) && (y > 1050)){
			dy *= -1;
		}
		if((dy < 0) && (y < 10)){
			dy *= -1;
		}
		// proceed with normal move
		super.move(delta);
	}
	
	/**
	 * Update the game logic related to aliens
	 */
	public void doLogic() {
	}
	
	public boolean getType(){
		return fireAlien;
	}

	/**
	 * Notification that this alien has collided with another entity
	 * 
	 * @param other The other entity
	 */
	public void collidedWith(Entity other) {
		// collisions with aliens are handled elsewhere
	}
}
