/*
 * Builds a dialog that offers a star award for the current level: a background, an award picture,
 * a number label with the amount, a close image and a confirm button. The amount comes from
 * PassAwardData.awards, indexed by PassAwardData.currentLevel. AwardCloseListener and
 * AwardConfirmListener read this group's callback and stage fields. The confirm listener also
 * builds the saved claim flag from awardKey.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.pelrirel.util.AssetLoader;
import com.pelrirel.util.NumberLabel;
import com.pelrirel.popstar2.callback.Callback;

public final class FreeAwardDialog extends Group
{
	/**
	 * Prefix of the saved flag that records a level's award as claimed; the level number is
	 * appended to it.
	 */
	public static String awardKey;
	
	/**
	 * May be null; both listeners check it before calling.
	 */
	Callback callback;
	FightStage stage;
	private Image bgImage;
	private Image awardImage;
	NumberLabel numLabel;
	private Image closeButton;
	private ImageButton confirmButton;
	
	static 
	{
		awardKey = "FreeAwardLevel";
	}

	/**
	 * The award is computed once here and handed to the confirm listener, so the label and the
	 * granted amount always match.
	 */
	public FreeAwardDialog(FightStage stage, Callback callback)
	{
		int award;
		
		this.callback = callback;
		this.stage = stage;
		this.bgImage = AssetLoader.loadImage("myCharge/my_charge_bg.png");
		// Centers the image horizontally on x 360; the award picture below uses the same rule.
		this.bgImage.setPosition(360.0F - this.bgImage.getWidth() / 2.0F, 150.0F);
		addActor(this.bgImage);
		this.awardImage = AssetLoader.loadImage("passaward.png");
		this.awardImage.setPosition(360.0F - this.awardImage.getWidth() / 2.0F, 340.0F);
		addActor(this.awardImage);
		TextureRegion region = AssetLoader.loadRegion("num_passaward.png");
		this.numLabel = new NumberLabel(region);
		// Levels beyond the table award 15; otherwise currentLevel 2 maps to awards[0] and
		// awards.length + 1 to the last entry, so currentLevel must be at least 2.
		if (PassAwardData.currentLevel > PassAwardData.awards.length + 1) {
			award = 15;
		} else {
			award = PassAwardData.awards[(PassAwardData.currentLevel - 2)];
		}
		this.numLabel.setNumber(award);
		this.numLabel.setNumberPosition(320.0F, 540.0F);
		
		// A two-digit amount starts at x 320, while a single digit is moved 20 to the right, to x
		// 340.
		if (award < 10) {
			this.numLabel.setNumberPosition(340.0F, 540.0F);
		}
		
		addActor(this.numLabel);
		this.closeButton = AssetLoader.loadImage("taskclose.png");
		this.closeButton.setPosition(590.0F, 1030.0F);
		this.closeButton.addListener(new AwardCloseListener(this));
		addActor(this.closeButton);
		this.confirmButton = AssetLoader.loadButton("passawarddo.png", "passawarddo1.png");
		this.confirmButton.setPosition(230.0F, 208.0F);
		addActor(this.confirmButton);
		this.confirmButton.addListener(new AwardConfirmListener(this, award));
	}

}
