/*
 * Short-lived square particle used by Explosion. It starts at a given point with a random
 * direction and size, moves on each update, and fades from full alpha to zero over
 * DEFAULT_LIFETIME milliseconds. After that it is dead and ignores further updates.
 */
package net.ralnoro.template.objects;

import com.badlogic.gdx.math.MathUtils;

public class Particle  extends GameObject {
	
	public static final int STATE_ALIVE=0;
	public static final int STATE_DEAD=1;
	public static final long DEFAULT_LIFETIME=500;
	public static final int MAX_DIMENSION=5;
	public static final int MAX_SPEED=10;
	

	private int state=Particle.STATE_ALIVE;
	public float width ;
	public float height ;
	private long init_time;
		
	public boolean isAlive() {
		if(state==Particle.STATE_ALIVE) return true;
		return false;
	}

	public boolean isDead() {
		if(state==Particle.STATE_DEAD) return true;
		return false;
	}
	
	public Particle(int x, int y){
				
		super(x, y);	
		
		// MathUtils.random with int arguments is inclusive, so each component lies in -10..10 and
		// can be zero; the particle stays still when both are zero.
		this.dirX=MathUtils.random(-MAX_SPEED, MAX_SPEED);
		this.dirY=MathUtils.random(-MAX_SPEED, MAX_SPEED);
		this.alpha=1;
		this.width=MathUtils.random(1, MAX_DIMENSION);
		this.height=this.width;
		
		init_time=System.currentTimeMillis();
		
	}
	
	@Override
	public void update(){
		// Dead particles are no longer moved
		if(state==Particle.STATE_DEAD) return;
		
		move(this.dirX,this.dirY);
		
		// Alpha Decay
		long actual_time= System.currentTimeMillis();
		float living_time = actual_time-this.init_time;
		// With the 500 ms lifetime, 200 ms elapsed gives alpha 1 - 0.4 = 0.6.
		float elapsed_fraction = living_time/DEFAULT_LIFETIME; 
		this.alpha=1-elapsed_fraction;
		if(actual_time-this.init_time>=DEFAULT_LIFETIME){
			state=Particle.STATE_DEAD;
		}
		
	}

	@Override
	public String toString() {
		return "Particle [state=" + state + ", width=" + width + ", height="
				+ height + ", x=" + x + ", y=" + y + "]";
	}

	
	
}
