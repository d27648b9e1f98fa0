/*
 * Service interface for leaderboards and achievements. Achievements lists every achievement as an
 * enum value. getAchievementId turns one of these values into the string that unlockAchievement
 * and incrAchievement take. Three getters each return a string for one scoreboard.
 */
package net.ralnoro.template.interfaces;

public interface ScoreResolver {

	public enum Achievements {FINISH_ARCADE,
		ROCK_MASTER,
		NO_SIN_THROW_FIRST_STONE,
		FINISH_UNSURVIVAL,
		FINISH_TIME_ATTACK,
		LOOK_MA_NO_ASTEROIDS,
		I_WILL_SURVIVE,
		SURVIVAL_HORROR,
		ASTEROIDS_ADDICT,
		ROCK_N_ROLL,
		LAST_ROCK_STANDING,
		ON_PURPOSE,
		GO_THROUGH_TUTORIAL_FIRST,
		READY_TO_ROCK,
		MINUTE_ATTACK,
		HALF_MINUTE_VILLAIN,
		BEAM_ME_UP,
		MORE_LIFES_THAN_A_CAT,
		MEET_THE_CREATOR};	
	
	public abstract void log();
	public abstract boolean isEnabled();
	public abstract void submitScore(String leaderboard, long score);
	public abstract void unlockAchievement(String achievement);
	public abstract void incrAchievement(String achievement, int times);
	public abstract boolean isSigned();
	public abstract void singedIn();
	public abstract void singOut();
	
	public abstract void scoreBoardScreen();
	public abstract void achievementScreen();
	 
	/**
	 * Callers pass the result to unlockAchievement, as AboutScreen does for MEET_THE_CREATOR.
	 */
	public abstract String getAchievementId(Achievements achievement);
	public abstract String getScoreboardArcade();
	public abstract String getScoreboardUnsurvival();
	public abstract String getScoreboardTimeAttack();
	

}
