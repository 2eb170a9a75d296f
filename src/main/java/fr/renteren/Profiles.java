package fr.renteren;

public class Profiles {

	public static boolean isSecure = true;
	public static int TARGET_HTTP_PORT = 80;
	public static String TARGET_DOMAIN = "www.messaging-service.example";

	// LOG PROFILES
    public static boolean DEBUG = false;
    public static boolean INFO = false;
    public static boolean WARN = true;
    public static boolean ERROR = true;
    
    
    public static final String DEV_RENTEREN_FR = "dev@messaging-service.example";
    
    public static void turnOnLogProfiles() {
		Profiles.DEBUG = true;
		Profiles.INFO = true;
		Profiles.WARN = true;
		Profiles.ERROR = true;
    }
    
    public static void restoreLogProfiles() {
		Profiles.DEBUG = false;
		Profiles.INFO = false;
		Profiles.WARN = true;
		Profiles.ERROR = true;
    }
    
}
