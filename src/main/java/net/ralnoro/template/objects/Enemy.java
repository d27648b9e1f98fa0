/*
 * A grid object with a life count that each player bump in movePlayer lowers by one.
 */
package net.ralnoro.template.objects;

public class Enemy extends GameObject {
	
	public int life;
	
	public Enemy(int life, int x, int y){
		super(x, y);
		this.life=life;
	}
}
