/*
 * Camera shake event that vibrates the device when created, then nudges the shared LevelScreen
 * camera sideways at a fixed interval. On each interval the camera x is moved by +intensity or
 * -intensity, alternating. After maxShakes moves the event dies and the camera is put back at the
 * screen centre.
 */
package net.ralnoro.template.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.ralnoro.template.screens.LevelScreen;

public class Shake implements Event{

	public static final int LOW=1;
	public static final int MEDIUM=5;
	public static final int HIGH=10;
	
	public static final int LEFT=0;
	public static final int RIGHT=1;
	
	private int state=Event.STATE_ALIVE;
	

	private long init_time;
	private int ms_alive;
	private int intensity;
	private int last_move;
	private int maxShakes;
	
	private int nShakes;
	
	public Shake(int intensity, int ms_alive, int maxShakes) {
		
		this.maxShakes=maxShakes;
		this.nShakes=0;
		this.intensity=intensity;
		this.ms_alive=ms_alive;
		this.last_move=LEFT;
		this.init_time=System.currentTimeMillis();
		
		// The vibration lasts ms_alive milliseconds, the same value update uses as the interval
		// between camera moves.
		Gdx.input.vibrate(ms_alive);

	}


	@Override
	public boolean isAlive() {
		if(state==Event.STATE_ALIVE) return true;
		return false;
	}

	@Override
	public boolean isDead() {
		if(state==Event.STATE_DEAD) return true;
		return false;
	}

	@Override
	public void update() {
		OrthographicCamera cam = LevelScreen.cam;
				
		
		long actual_time= System.currentTimeMillis();
		
		// Every period of time. Move camera
		if(actual_time-this.init_time>=ms_alive){
			
			float x=cam.position.x;
			float y=cam.position.y;
			// Example: with intensity 5 and camera x 400, the moves give 405, then 400, then 405,
			// so the camera swings between its start and start plus intensity.
			switch(last_move){
			
				case LEFT:
					x+=this.intensity;
					last_move=RIGHT;
					break;
				case RIGHT:
					x-=this.intensity;
					last_move=LEFT;
					break;
			
			}
			
			cam.position.set(x,y,0);
			nShakes++;
			
			//Reset Time
			this.init_time=actual_time;

		}
		
		// Check out of shaking count
		if(nShakes>=this.maxShakes){
			state=Event.STATE_DEAD;
			cam.position.set(LevelScreen.WIDTH/2, LevelScreen.HEIGHT/2,0);
		}
	
		
	}


	@Override
	public void draw(SpriteBatch batch) {
		
	}

}
