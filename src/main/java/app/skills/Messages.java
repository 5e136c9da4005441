/*
 * Holds fixed chat texts for permission, player and skill-reset replies as public static fields,
 * which are not final, so any code can replace them.
 */
package app.skills;

public class Messages
{
	public static String NO_PERMISSION_MESSAGE   = "§cSorry but you don't have permission to perform this";
	public static String NOT_PLAYER_MESSAGE      = "§cSorry but you have to be a player to perform this";
	public static String INVALID_PLAYER_MESSAGE  = "§cis not a valid player!";
	public static String RESET_SUCCESS_MESSAGE   = "§aYou successfully reset your skills";
	public static String RESET_NOTICE_MESSAGE    = "§aYour skills have been reset";
}
