/*
 * Holds the active events. updateEvents updates the living ones and drops the rest through the
 * iterator, which avoids a concurrent modification error. drawEvents skips events that are not
 * alive, so an event that dies during an update is hidden at once and removed on the next update
 * pass.
 */
package net.ralnoro.template.common;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LEvent {
	
	private List<Event> lEvent=new ArrayList<Event>();
	
	public LEvent(){
		
	}
	
	public void addEvent(Event e){
		lEvent.add(e);
	}
	
	public void drawEvents(SpriteBatch batch){
		Iterator<Event> iterador = lEvent.iterator();
		while(iterador.hasNext()) {
			Event e = iterador.next();
			if(e.isAlive()) e.draw(batch);
		}
	}
	
	public void updateEvents(){
		Iterator<Event> iterador = lEvent.iterator();
		while(iterador.hasNext()) {
			Event e = iterador.next();
			if(e.isAlive()) e.update();
			else{
				iterador.remove();
			}
		}
		
		
	}

}
