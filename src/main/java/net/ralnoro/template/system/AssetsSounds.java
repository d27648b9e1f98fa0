package net.ralnoro.template.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * Sounds. data/music.wav is a placeholder of half a second of silence.
 */
public class AssetsSounds {
	
	public static Music bgMusic;
	
	public static void load(){
		bgMusic = Gdx.audio.newMusic(Gdx.files.internal("data/music.wav"));
		bgMusic.setLooping(true);
	}
}
