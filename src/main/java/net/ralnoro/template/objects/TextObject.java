package net.ralnoro.template.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.HAlignment;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Text whose top is at y. With align 0 x is its left edge; with align 1 every line is centred
 * on x. bounds follow the text as last drawn, "\n" breaking lines.
 */
public class TextObject extends GameObject {
	
	public String str;
	public BitmapFont font;
	public int align;
	public float scale;
	public Color color;
	
	public TextObject(String str, BitmapFont font, int x, int y){
		this(str, font, x, y, 0, 1, Color.WHITE);
	}
	
	public TextObject(String str, BitmapFont font, int x, int y, int align, float scale, Color color){
		super(x, y);
		this.str=str;
		this.font=font;
		this.align=align;
		this.scale=scale;
		this.color=color;
	}
	
	@Override
	public void draw(SpriteBatch batch){
		font.setScale(scale);
		font.setColor(color);
		
		BitmapFont.TextBounds textBounds = font.getMultiLineBounds(str);
		bounds.set(x - textBounds.width * align / 2, y - textBounds.height, textBounds.width, textBounds.height);
		
		font.drawMultiLine(batch, str, bounds.x, y, bounds.width, align == 1 ? HAlignment.CENTER : HAlignment.LEFT);
	}
}
