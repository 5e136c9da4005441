/*
 * Lists four skill values, each mapped to a string key returned by getKey.
 */
package app.skills;

public enum SkillData
{
	SKILL_POINTS( "SkillPoints" ),
	XP( "XP" ),
	LEVEL( "Level" ),
	SPENDABLE_SKILL_POINTS( "SpendableSP" );

	String key;

	SkillData(String key)
	{
		this.key = key;
	}

	public String getKey()
	{
		return this.key;
	}
}
