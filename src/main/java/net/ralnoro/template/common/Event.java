/*
 * Contract for timed visual effects: two state values, a per-frame update and a draw into a
 * SpriteBatch.
 */
package net.ralnoro.template.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Event {
	
	public int STATE_ALIVE=0;
	public int STATE_DEAD=1;
	
	public boolean isAlive();
	public boolean isDead();
	public void update();
	public void draw(SpriteBatch batch);
}
