/*
 * Platform hooks for opening a URL and for starting a mail to an address.
 */
package net.ralnoro.template.interfaces;

public interface Native {
	
    public abstract void openURL(String url);
    public abstract void sendMail(String address);
	 
}
