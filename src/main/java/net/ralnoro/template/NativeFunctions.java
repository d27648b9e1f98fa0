/*
 * Implements the Native hooks by only logging each request and its argument at debug level; no
 * page is opened and no mail is sent.
 */
package net.ralnoro.template;

import com.badlogic.gdx.Gdx;

import net.ralnoro.template.interfaces.Native;

public class NativeFunctions implements Native {
	@Override
	public void openURL(String url) {
		Gdx.app.debug("NativeFunctions","openURL - url: "+url);
	}

	@Override
	public void sendMail(String address) {
		Gdx.app.debug("NativeFunctions","sendMail - address: "+address);
		
	}

}
