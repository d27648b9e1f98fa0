package net.ralnoro.template.system;

/**
 * Game settings. Each one is read from the Java system property of its own name where set
 * (-Ddebug=true), else it takes its default.
 */
public class Options {
	
	public static Option width = new Option("width", "600");
	public static Option height = new Option("height", "600");
	public static Option debug = new Option("debug", "false");
	public static Option gui = new Option("gui", "true");
	
	public static class Option {
		
		private String name;
		private String defaultValue;
		
		public Option(String name, String defaultValue){
			this.name=name;
			this.defaultValue=defaultValue;
		}
		
		private String get(){
			return System.getProperty(name, defaultValue);
		}
		
		public int getInt(){
			return Integer.parseInt(get());
		}
		
		public boolean getBoolean(){
			return Boolean.parseBoolean(get());
		}
	}
}
