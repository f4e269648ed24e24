/**
 * The entity that represents the players shots
 * 
 */
public class ShotEntity extends Entity {
	private boolean used = false;
	private boolean shotType = false;
	/** The game in which the shot exists */
	private Game game; 
	
	/**
	 * Create a new shot
	 * 
	 * @param g The game in which the shot has been created
	 * @param r The sprite representing the shot
	 * @param newX The initial x location of the shot
	 * @param newY The initial y location of the shot
	 * @param aimX The x location the shot is aimed at
	 * @param aimY The y location the shot is aimed at
	 * @param type False for a player-fired shot, true for a boss-fired shot
	 */
	public ShotEntity(Game g,String r,int newX,int newY, int aimX, int aimY, boolean type) {
		super(r,newX,newY);
		game = g;
		
		shotType = type;
		
		
		// Shifting the start by one pixel stops an aim point exactly on the start from giving a
		// zero distance; that case becomes a (1,1) delta. The point one pixel up and left of the start
		// still gives zero, so calculateAngle keeps the distance at least 1 and that shot stands still.
		newX--;
		newY--;
		calculateAngle(newX, newY, aimX, aimY);
	}
	
	/**
	 * Request that the shot moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move
	 */
	public void move(long delta) {
		// proceed with normal move
		super.move(delta);
		
		// Shots are removed only once they are 100 pixels or more outside the area bounded by 1920
		// and 1080.
		if(y < -100){
			game.removeEntity(this);
		}
		if(y > 1180){
			game.removeEntity(this);
		}
		if(x < -100){
			game.removeEntity(this);
		}
		if(x > 2020){
			game.removeEntity(this);
		}
	}
	
	public boolean getShotType(){
		return shotType;
	}
	
	/**
	 * Notification that the player's shot has collided with something
	 * 
	 * @param other The entity with which the shot has collided
	 */
	public void collidedWith(Entity other) {
		// prevents double kills, if we've already hit something,
		// don't collide
		if (used) {
			return;
		}
		// Only opposite-type shots cancel each other; two shots of the same type pass through.
		if((other instanceof ShotEntity) && (((ShotEntity) other).getShotType() != shotType)) {
			// remove the affected entities
			game.removeEntity(this);
			game.removeEntity(other);
		}
		
		if(!shotType) { //player-fired projectile
			if(other instanceof AlienEntity) {
				// remove the affected entities
				game.removeEntity(this);
				game.removeEntity(other);
				// notify the game that the alien has been killed
				game.notifyAlienKilled();
				// Only an alien hit marks the shot used, so it cannot kill a second alien.
				used = true;  // prevents double kills
			}
		}
		
		else { //boss-fired projectile
			if(other instanceof ShipEntity) {
				game.notifyDeath();
			}
		}
	}
	
	// sets the velocity so the shot travels from (x1, y1) towards (x2, y2)
	public void calculateAngle(double x1, double y1, double x2, double y2){

		double distance = 0;
		
		int dis = 0;
		int squaredX = 0;
		int squaredY = 0;
		int deltaX = 0;
		int deltaY = 0;
		int speed = 0;
		
		if(!shotType){
			speed = 550;
		}
		else{
			speed = 300;
		}
		squaredX = (int) (x2-x1);
		squaredX *= squaredX;
		
		squaredY = (int) (y2-y1);
		squaredY *= squaredY;
		
		distance = (squaredX + squaredY);
		distance = Math.abs(distance);
		distance = Math.sqrt(distance);
		
		// The integers truncate, e.g. speed 550 from (0,0) to (300,400): dis 500, dx 330, dy 440.
		dis = Math.max(1, (int) distance);
		
		deltaY = (int) (y2-y1);
		dy = (speed*deltaY)/dis;

		deltaX = (int) (x2-x1);
		dx = (speed*deltaX)/dis;
	}
}
