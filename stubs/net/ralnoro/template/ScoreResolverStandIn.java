package net.ralnoro.template;

import com.badlogic.gdx.Gdx;

import net.ralnoro.template.interfaces.ScoreResolver;

/**
 * Stand-in for the game-services sign-in with its achievements and leaderboards, which is not
 * rebuilt for the desktop. It only logs each request at debug level: nobody is signed in, and
 * nothing is unlocked, submitted or shown.
 */
public class ScoreResolverStandIn implements ScoreResolver {

	@Override
	public void log() {
		Gdx.app.debug("ScoreResolverStandIn","log");
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void submitScore(String leaderboard, long score) {
		Gdx.app.debug("ScoreResolverStandIn","submitScore - leaderboard: "+leaderboard+" score: "+score);
	}

	@Override
	public void unlockAchievement(String achievement) {
		Gdx.app.debug("ScoreResolverStandIn","unlockAchievement - achievement: "+achievement);
	}

	@Override
	public void incrAchievement(String achievement, int times) {
		Gdx.app.debug("ScoreResolverStandIn","incrAchievement - achievement: "+achievement+" times: "+times);
	}

	@Override
	public boolean isSigned() {
		return false;
	}

	@Override
	public void singedIn() {
		Gdx.app.debug("ScoreResolverStandIn","singedIn");
	}

	@Override
	public void singOut() {
		Gdx.app.debug("ScoreResolverStandIn","singOut");
	}

	@Override
	public void scoreBoardScreen() {
		Gdx.app.debug("ScoreResolverStandIn","scoreBoardScreen");
	}

	@Override
	public void achievementScreen() {
		Gdx.app.debug("ScoreResolverStandIn","achievementScreen");
	}

	@Override
	public String getAchievementId(Achievements achievement) {
		return achievement.name();
	}

	@Override
	public String getScoreboardArcade() {
		return "arcade";
	}

	@Override
	public String getScoreboardUnsurvival() {
		return "unsurvival";
	}

	@Override
	public String getScoreboardTimeAttack() {
		return "time_attack";
	}
}
