/*
 * Burst of particles spawned at one point and run as an Event. The constructor creates particleNr
 * particles at x and y. update advances only the living particles and marks the explosion dead
 * once none is left alive. draw renders the particle sprite at each living particle's position,
 * truncated to int.
 */
package net.ralnoro.template.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Arrays;

import net.ralnoro.template.objects.Particle;
import net.ralnoro.template.system.AssetsSprites;

public class Explosion implements Event{
	
	public Particle particles[];
	public int size;
	public int state=Event.STATE_ALIVE;

	public Explosion(int particleNr, int x, int y) {
		
		particles = new Particle[particleNr];
		
		for(int i=0;i<particles.length;i++){
			particles[i]=new Particle(x,y);
		}
		
		size=particleNr;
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
		
		if(state==Event.STATE_DEAD) return;
		
		// Stays true only if no particle was alive during this pass; with zero particles the
		// explosion dies on its first update.
		boolean isDead=true;
		
		// Update all particles
		for(int i=0;i<particles.length;i++){
			if(particles[i].isAlive()){
				particles[i].update();
				isDead=false;
			}			
		}
		
		// Check if we are dead
		if(isDead) state=Event.STATE_DEAD;
	
	}

	@Override
	public String toString() {
		return "Explosion state=" + state + " [particles="
				+ Arrays.toString(particles) + ", size=" + size + "]";
	}

	@Override
	public void draw(SpriteBatch batch) {
		for(int i=0;i<particles.length;i++){
			Particle p = particles[i];
			if(p.isAlive()){
				int x=(int)p.x;
				int y=(int)p.y;
				batch.draw(AssetsSprites.particle, x, y);
			}
		}
	}

}
