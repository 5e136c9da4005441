/*
 * Holds one public static INSTANCE field, null until some code assigns it.
 */
package app.skills;

public class SkillsHolder
{
	public static SkillsHolder INSTANCE;
}
