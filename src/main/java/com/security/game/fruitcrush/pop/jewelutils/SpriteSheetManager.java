/*
 * Loads texture atlases from internal data files and turns their regions into sized and positioned
 * sprites for backgrounds, gems, power icons, jelly cells, progress bars and frame-by-frame effect
 * animations. The constructor only computes board margins and a star anchor from the dimensions
 * passed in, and create_sprite must be called afterwards to do the loading. Most sizes depend on
 * C.Screen_Width, with 2000 as the main cutoff and 1180 as a further cutoff for two sprites. Many
 * results are static, so each instance that runs create_sprite replaces the shared sprites,
 * margins and blockWidth. getWidth and getHeight scale a value against bases of 720 and 1280.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every sprite is a public field that callers read directly after create_sprite; the static arrays
 * and margins can be reached without an instance.
 */
public class SpriteSheetManager {
	/**
	 * Filled in the order blue, green, yellow, purple, red, so each index always stands for the
	 * same colour region.
	 */
	public static Sprite[] balls = new Sprite[5];
	public static Sprite BackGround;
	/**
	 * Copies of the constructor arguments, plus a star anchor; create_sprite reads none of them.
	 */
	float w,h,starX,starY;
	/**
	 * Reassigned for each atlas file in turn, so after create_sprite it refers only to the last
	 * one loaded.
	 */
	TextureAtlas atlas;
	TextureRegion rgn;
	Texture progress;
	public Sprite[] redAnimation=new Sprite[9],animation=new Sprite[9],whiteAnimation=new Sprite[9];
	public static Sprite[] bombAnimation=new Sprite[23];
	public static Sprite[] colorFullAnimation=new Sprite[9];
	
	
	
	/**
	 * Array lengths set how many frames the loops below fill, and several loops are bounded by
	 * another array's length, so lengths must stay in step.
	 */
	public Sprite[] greenAnimation=new Sprite[14],blueAnimation=new Sprite[9],yellowAnimation=new Sprite[9],purpleAnimation=new Sprite[9];
	public Sprite[] vijliAnimation=new Sprite[23];
	public Sprite[] colorBomb1=new Sprite[9],colorBomb2=new Sprite[9],colorBomb3=new Sprite[9],colorBomb4=new Sprite[9];
	public Sprite[] icon_colorbomb=new Sprite[5];
	public Sprite[] col_clear=new Sprite[35];
	public Sprite[] snakeAnimation=new Sprite[10];
	public Sprite[] hintAnimation=new Sprite[8];
	public Sprite[] ballRemoveAnimation=new Sprite[14];
	public Sprite BallBg=new Sprite();
	public Sprite icon_bomb=new Sprite(),whiteball=new Sprite(),icon_col=new Sprite(),icon_star=new Sprite(),
			go=new Sprite(),ice=new Sprite(),icon_ice=new Sprite(),icon_vijli=new Sprite(),icon_snake=new Sprite(),Purple=new Sprite(),
			Yellow=new Sprite(),Green=new Sprite(),Blue=new Sprite(),Red=new Sprite(),Red_unmatch=new Sprite(),
			Yellow_unmatch=new Sprite(),Blue_unmatch=new Sprite(),purple_unmatch=new Sprite(),pink_unmatch=new Sprite(),Timeplus_Power=new Sprite(),
			levelblock=new Sprite(),timebar=new Sprite(),countbar=new Sprite(),timeminus=new Sprite(),danger=new Sprite();
	public Sprite unmatch;
	public Sprite circleback,circleback1,circleback2,progress_blank,progress_fill;
	public static Sprite jellyblock=new Sprite(),jellyblock_black=new Sprite();
	/**
	 * Set by the constructor as whole numbers; being static, the most recent constructor call wins
	 * for every instance.
	 */
	public static float bottomMargin,topMargin,leftMargin,rightMargin;
	/**
	 * blockWidth and blockHeight are always set together to the same value: first 70/720 of
	 * C.HEIGHT in the gem loop, then 80/720 in the jelly section, and the later value is what the
	 * unmatch, crush and ice sprites use.
	 */
	public static float blockWidth,blockHeight,top,left;
public Sprite levelbox=new Sprite();
	public SpriteSheetManager(float realWidth,float realHeight){
		w=realWidth;
		h=realHeight;
		// Both bands compute topMargin and bottomMargin the same way and differ only in the side
		// margins: 6% left and 5% right at 2000 or more, 5.25% and 7% below. With w = 1000 that is
		// 60/50 against 52/70, the cast dropping the .5 of 52.5.
		if(C.Screen_Width>=2000){
			System.out.println("======>High_Screen Relsolution");
			
			// C.top is taken as a percentage of h, so C.top = 10 with h = 720 gives 72.
			topMargin=(int)((C.top*h)/100);
			// The extra term adds 2 per 800 of C.HEIGHT and then subtracts 10; at C.HEIGHT = 800
			// it lowers the percentage-based margin by 8.
			bottomMargin=(int)((C.bottom*h)/100)+C.HEIGHT *2/800-10;	
			leftMargin=(int)((6*w)/100);
			rightMargin=(int)((5*w)/100);
		}
		else{
			System.out.println("=======>Low Screen_Relsolution");
			
			topMargin=(int)((C.top*h)/100);
			bottomMargin=(int)((C.bottom*h)/100)+C.HEIGHT *2/800-10;	
			leftMargin=(int)((5.25*w)/100);
			rightMargin=(int)((7*w)/100);
		}
		// With C.WIDTH and C.HEIGHT both 1000 the anchor is (900, 862).
		starX=C.WIDTH*.90f;
		starY=(float) (C.HEIGHT*.862);
		
		
	}
	/**
	 * Must run before any sprite field is drawn, since the fields hold blank sprites or null until
	 * here. Order matters: C.BALLSIZE is assigned right after the gem loop and then read by the
	 * low-band icon sizes, and blockWidth is overwritten by the jelly section before the unmatch,
	 * crush and ice sprites read it.
	 */
	public void create_sprite(){
		atlas=new TextureAtlas(Gdx.files.internal("data/BG.txt"));
		// Stretched to exactly C.WIDTH by C.HEIGHT from the origin, whatever the region's own
		// aspect ratio.
		BackGround=atlas.createSprite("Background");
		BackGround.setSize(C.WIDTH, C.HEIGHT);
		BackGround.setPosition(0,0);
		atlas=new TextureAtlas(Gdx.files.internal("data/circleview.txt"));
		
		// Three separate sprites from one region form a row at 63, 75 and 87 passed to
		// ClassicArrayManager.getWidth_screen; the high band uses 11 by 15 at height 84, the low
		// band 10 by 19 at 80.
		circleback=atlas.createSprite("circlie_target");
		if(C.Screen_Width>=2000){
		circleback.setSize(ClassicArrayManager.getWidth_screen(11),ClassicArrayManager.getHeight_screen(15));
		circleback.setPosition(ClassicArrayManager.getWidth_screen(63), ClassicArrayManager.getHeight_screen(84));}
		else{
			circleback.setSize(ClassicArrayManager.getWidth_screen(10),ClassicArrayManager.getHeight_screen(19));
			circleback.setPosition(ClassicArrayManager.getWidth_screen(63), ClassicArrayManager.getHeight_screen(80));
		}
		circleback1=atlas.createSprite("circlie_target");
		if(C.Screen_Width>=2000){
		circleback1.setSize(ClassicArrayManager.getWidth_screen(11),ClassicArrayManager.getHeight_screen(15));
		circleback1.setPosition(ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(84));}
		else{
			circleback1.setSize(ClassicArrayManager.getWidth_screen(10),ClassicArrayManager.getHeight_screen(19));
			circleback1.setPosition(ClassicArrayManager.getWidth_screen(75), ClassicArrayManager.getHeight_screen(80));	
		}
		circleback2=atlas.createSprite("circlie_target");
		if(C.Screen_Width>=2000){
		circleback2.setSize(ClassicArrayManager.getWidth_screen(11),ClassicArrayManager.getHeight_screen(15));
		circleback2.setPosition(ClassicArrayManager.getWidth_screen(87), ClassicArrayManager.getHeight_screen(84));}
		else{
			circleback2.setSize(ClassicArrayManager.getWidth_screen(10),ClassicArrayManager.getHeight_screen(19));
			circleback2.setPosition(ClassicArrayManager.getWidth_screen(87), ClassicArrayManager.getHeight_screen(80));
			
		}
	// This order fixes which colour each balls slot holds, so any code indexing balls depends on
	// it.
	String[] ballName={"blue","green","yellow","purple","red"};
	atlas=new TextureAtlas(Gdx.files.internal("data/gems.txt"));
	for(int i=0;i<5;i++){
		System.out.println("i is..."+ballName[i]);
		balls[i]=atlas.createSprite(ballName[i]);
		// At C.WIDTH = 1280 and C.HEIGHT = 720 the high band gives 60 by 60 and the low band 64 by
		// 64.
		if(C.Screen_Width>=2000)
		balls[i].setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
		else
			balls[i].setSize((C.WIDTH*64)/1280, (C.HEIGHT*64)/720);	
		// Same result on every pass, 70 at C.HEIGHT = 720, so the rotation and scale pivot sits at
		// 35, 35 while the sprite itself is 60 or 64 wide.
		blockWidth=blockHeight=(C.HEIGHT *70)/720;
		balls[i].setOrigin(blockWidth / 2,blockWidth / 2);
	}
	// Captures the 70-based value before the jelly section changes blockWidth; from there
	// C.BALLSIZE and blockWidth differ, 70 against 80 at C.HEIGHT = 720.
	C.BALLSIZE=blockWidth;
	atlas=new TextureAtlas(Gdx.files.internal("data/gems.txt"));
	
	atlas=new TextureAtlas(Gdx.files.internal("data/powers.atlas"));
	timeminus=atlas.createSprite("power_minus");
	// The low band sizes from C.BALLSIZE, so it needs the assignment above; at C.BALLSIZE = 70
	// this gives 60 by 60.
	if(C.Screen_Width>=2000)
		timeminus.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	else
		timeminus.setSize(C.BALLSIZE-10, C.BALLSIZE-10);
atlas=new TextureAtlas(Gdx.files.internal("data/denzors.txt"));
	danger=atlas.createSprite("Densure");
	// Low band is C.BALLSIZE less 4, 66 by 66 at C.BALLSIZE = 70.
	if(C.Screen_Width>=2000)
		danger.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	else
		danger.setSize(C.BALLSIZE-4, C.BALLSIZE-4);


			
					atlas=new TextureAtlas(Gdx.files.internal("data/plus_time.atlas"));
			Timeplus_Power= atlas.createSprite("plus_timer");
			if(C.Screen_Width>=2000)
				Timeplus_Power.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
			else
				Timeplus_Power.setSize(C.BALLSIZE-10, C.BALLSIZE-10);
			atlas=new TextureAtlas(Gdx.files.internal("data/levelblocks.atlas"));
			levelblock=atlas.createSprite("levelup_block");
			levelblock.setSize(C.WIDTH,C.HEIGHT);
			levelblock.setPosition(0,0);
			
			
			atlas=new TextureAtlas(Gdx.files.internal("data/jelly_block.txt"));
			jellyblock=atlas.createSprite("white");
			// Jelly cell width is 80/1280 of C.WIDTH in both bands, 80 at 1280, while height is
			// 65/720 of C.HEIGHT in the high band and 70/720 in the low band.
			if(C.Screen_Width>=2000){
			jellyblock.setSize((C.WIDTH*80)/1280,(C.HEIGHT*65)/720);
			} else{
			jellyblock.setSize((C.WIDTH*80)/1280,(C.HEIGHT*70)/720);			
			}
			// From here blockWidth is 80/720 of C.HEIGHT, 80 at 720, and every later use of
			// blockWidth in this method sees this value.
			blockWidth=blockHeight=(C.HEIGHT *80)/720;
			jellyblock.setOrigin(blockWidth / 2,blockWidth / 2);
		
			jellyblock_black=atlas.createSprite("black");

			if(C.Screen_Width>=2000){
			jellyblock_black.setSize((C.WIDTH*80)/1280,(C.HEIGHT*65)/720);
			} else{
			jellyblock_black.setSize((C.WIDTH*80)/1280,(C.HEIGHT*70)/720);			
			}
			blockWidth=blockHeight=(C.HEIGHT *80)/720;
			jellyblock_black.setOrigin(blockWidth / 2,blockWidth / 2);

			
			atlas=new TextureAtlas(Gdx.files.internal("data/mainjellybg.txt"));
			BallBg=atlas.createSprite("mainbg");
			// Only the band from 1180 up to 2000 gets 75 for height; both other bands use 79, and
			// width is 90 in all three.
			if(C.Screen_Width>=2000){
				 BallBg.setSize(ClassicArrayManager.getWidth_screen(90), ClassicArrayManager.getHeight_screen(79));

				}
			else if(C.Screen_Width>=1180){
				 BallBg.setSize(ClassicArrayManager.getWidth_screen(90), ClassicArrayManager.getHeight_screen(75));

			}
			else{
				 BallBg.setSize(ClassicArrayManager.getWidth_screen(90), ClassicArrayManager.getHeight_screen(79));

			}

			
	
			atlas=new TextureAtlas(Gdx.files.internal("data/progresh.txt"));
			progress_blank=atlas.createSprite("time_blank");
			progress_fill=atlas.createSprite("time_fill");
			// Classic mode picks 753, 950 or 1010 per 1280 of C.HEIGHT for the bands at 2000, at
			// 1180 and below; any other mode uses 1050. At C.HEIGHT = 1280 the classic low band
			// gives 1010. Width is 35/720 of C.WIDTH throughout.
			if(C.Classic_Mode){
				if(C.Screen_Width>=2000){
			progress_blank.setSize((35*C.WIDTH/720), (753*C.HEIGHT/1280));}
				else if(C.Screen_Width>=1180){
					progress_blank.setSize((35*C.WIDTH/720), (950*C.HEIGHT/1280));	
					}
				else{
					progress_blank.setSize((35*C.WIDTH/720), (1010*C.HEIGHT/1280));		
				}
			}
			else
				progress_blank.setSize((35*C.WIDTH/720), (1050*C.HEIGHT/1280));
			
			
			// Classic mode is tested first, so it wins if both flags are set; when neither is set,
			// no position is assigned here.
			if(C.Classic_Mode){
			if(C.Screen_Width>=2000){
			progress_blank.setPosition(ClassicArrayManager.getWidth_screen(3), ClassicArrayManager.getHeight_screen(9));
			}
			else{
			progress_blank.setPosition(ClassicArrayManager.getWidth_screen(3), ClassicArrayManager.getHeight_screen(2));}
			}else if(C.Challenge_Mode){
				progress_blank.setPosition(ClassicArrayManager.getWidth_screen(3), ClassicArrayManager.getHeight_screen(2));	
			}
			// Placed at fixed fractions, 92.4% of C.WIDTH and 3.1% of C.HEIGHT, whatever the mode
			// and band that move progress_blank.
			progress_fill.setPosition((float)(0.924*C.WIDTH), (float)(0.031*C.HEIGHT));
			

			atlas=new TextureAtlas(Gdx.files.internal("data/bomb.txt"));
			// Names must cover every index below bombAnimation.length, 23 here. Both sides use
			// C.WIDTH, so frames stay square: 600 by 600 at C.WIDTH = 720.
			String []bName={"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
	        for(int i=0;i<bombAnimation.length;i++){
	        	bombAnimation[i]=atlas.createSprite(bName[i]);
	        	bombAnimation[i].setSize((600*C.WIDTH)/720, (600*C.WIDTH )/720);
	        }
	        
	        atlas=new TextureAtlas(Gdx.files.internal("data/colorfull.txt"));
			// Nine names for nine frames, each a square 300/720 of C.WIDTH.
			String []cName={"1", "2", "3", "4", "5", "6","7", "8", "9"};
	        for(int i=0;i<colorFullAnimation.length;i++){
	        	colorFullAnimation[i]=atlas.createSprite(cName[i]);
	        	colorFullAnimation[i].setSize((300*C.WIDTH)/720, (300*C.WIDTH)/720);
	        }    
			
	        // Each unmatch sprite is 60/1280 of C.WIDTH by 60/720 of C.HEIGHT, but its pivot comes
	        // from blockWidth, now 80-based, so at 1280 by 720 a 60-wide sprite pivots at 40, 40.
	        atlas=new TextureAtlas(Gdx.files.internal("data/unmatch.txt"));
	        Red_unmatch=atlas.createSprite("red_unmatch");
	        Red_unmatch.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        Red_unmatch.setOrigin(blockWidth / 2, blockWidth / 2);

	        Yellow_unmatch=atlas.createSprite("yellow_unmatch");
	        Yellow_unmatch.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        Yellow_unmatch.setOrigin(blockWidth / 2, blockWidth / 2);
	        pink_unmatch=atlas.createSprite("pink_unmatch");
	        pink_unmatch.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        pink_unmatch.setOrigin(blockWidth / 2, blockWidth / 2);

	        Blue_unmatch=atlas.createSprite("green_unmatch");
	        Blue_unmatch.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        Blue_unmatch.setOrigin(blockWidth / 2, blockWidth / 2);
	        purple_unmatch=atlas.createSprite("purple_unmatch");
	        purple_unmatch.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        purple_unmatch.setOrigin(blockWidth / 2, blockWidth / 2);

	        atlas=new TextureAtlas(Gdx.files.internal("data/red_crush.txt"));
	        // One name list serves all six colour atlases below, so each is looked up by the names
	        // 1 to 9.
	        String[] R={"1", "2", "3", "4", "5", "6", "7", "8", "9"};
	        for(int i=0;i<redAnimation.length;i++){
	        	redAnimation[i]=atlas.createSprite(R[i]);
	        	// Crush frames span three cells: 3 × 80 = 240 at C.HEIGHT = 720.
	        	redAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/whiteanimation.txt"));
	        
	        // This loop and the blue, purple and yellow loops are bounded by redAnimation.length,
	        // so they rely on those arrays also being 9 long.
	        for(int i=0;i<redAnimation.length;i++){
	        	whiteAnimation[i]=atlas.createSprite(R[i]);
	        	whiteAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        
	        atlas=new TextureAtlas(Gdx.files.internal("data/green_crush.txt"));
	        for(int i=0;i<animation.length;i++){
	        	greenAnimation[i]=atlas.createSprite(R[i]);
	        	greenAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/blue_crush.txt"));
	        for(int i=0;i<redAnimation.length;i++){
	        	blueAnimation[i]=atlas.createSprite(R[i]);
	        	blueAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/purple_crush.txt"));
	        for(int i=0;i<redAnimation.length;i++){
	        	purpleAnimation[i]=atlas.createSprite(R[i]);
	        	purpleAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/yellow_crush.txt"));
	        for(int i=0;i<redAnimation.length;i++){
	        	System.out.println("===========================>aaaaaaaaaaaaaaaaaaaaaaa");
	        	yellowAnimation[i]=atlas.createSprite(R[i]);
	        	yellowAnimation[i].setSize(3*blockWidth, 3*blockWidth);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/vijli.txt"));
	        // Twenty-three frames cycle through the seven names 1 to 7, so the same seven regions
	        // repeat in order.
	        String[] v={"1", "2", "3", "4", "5", "6", "7", "1", "2", "3", "4", "5", "6", "7", "1", "2", "3", "4", "5", "6", "7", "1", "2"};
	        for(int i=0;i<vijliAnimation.length;i++){
	        	vijliAnimation[i]=atlas.createSprite(v[i]);
	        	// Four screens wide and three high, so centring puts the left edge at −1.5 ×
	        	// C.WIDTH: at C.WIDTH = 720 that is 360 − 1440 = −1080.
	        	vijliAnimation[i].setSize(4*C.WIDTH, 3*C.HEIGHT);
	        	// centred on the screen
	        	vijliAnimation[i].setPosition(C.WIDTH/2-vijliAnimation[i].getWidth()/2, C.HEIGHT/2-vijliAnimation[i].getHeight()/2);
	        }
	        // Four atlases share these names; every frame is 200/720 of C.WIDTH on both sides, 200
	        // at C.WIDTH = 720, and all four loops are bounded by colorBomb1.length.
	        String []cb={"1", "2", "3", "4", "5", "6", "7", "8", "9"};
	        atlas=new TextureAtlas(Gdx.files.internal("data/colorbomb_1.txt"));
	        for(int i=0;i<colorBomb1.length;i++){
	        	colorBomb1[i]=atlas.createSprite(cb[i]);
	        	colorBomb1[i].setSize((200*C.WIDTH)/720, (200*C.WIDTH )/720);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/colorbomb_2.txt"));
	        for(int i=0;i<colorBomb1.length;i++){
	        	colorBomb2[i]=atlas.createSprite(cb[i]);
	        	colorBomb2[i].setSize((200*C.WIDTH)/720, (200*C.WIDTH )/720);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/colorbomb_3.txt"));
	        for(int i=0;i<colorBomb1.length;i++){
	        	colorBomb3[i]=atlas.createSprite(cb[i]);
	        	colorBomb3[i].setSize((200*C.WIDTH)/720, (200*C.WIDTH )/720);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/colorbomb_4.txt"));
	        for(int i=0;i<colorBomb1.length;i++){
	        	colorBomb4[i]=atlas.createSprite(cb[i]);
	        	colorBomb4[i].setSize((200*C.WIDTH)/720, (200*C.WIDTH )/720);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/icon_colorbomb.txt"));
            String []ic={"01", "02", "03", "04", "05"};
	        for(int i=0;i<icon_colorbomb.length;i++){
	        	icon_colorbomb[i]=atlas.createSprite(ic[i]);
	        	if(C.Screen_Width>=2000)
	        	icon_colorbomb[i].setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        	else
	        		icon_colorbomb[i].setSize(C.BALLSIZE-8, C.BALLSIZE-8);
	        }
	        // In the low band the four icons are C.BALLSIZE less 0, 6, 8 and 8 for bomb, col, ice
	        // and vijli, giving 70, 64, 62 and 62 at C.BALLSIZE = 70.
	        atlas=new TextureAtlas(Gdx.files.internal("data/icons.txt"));
	        icon_bomb= atlas.createSprite("power_bomb");
	        if(C.Screen_Width>=2000)
	        	icon_bomb.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else
	        	icon_bomb.setSize(C.BALLSIZE, C.BALLSIZE);
	        icon_col= atlas.createSprite("power_col");
	        if(C.Screen_Width>=2000)
	        	icon_col.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else
	        	icon_col.setSize(C.BALLSIZE-6, C.BALLSIZE-6);
	        icon_ice=atlas.createSprite("power_ice");
	        if(C.Screen_Width>=2000)
	        	icon_ice.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else
	        	icon_ice.setSize(C.BALLSIZE-8, C.BALLSIZE-8);
	        icon_vijli=atlas.createSprite("vijli");
	        if(C.Screen_Width>=2000)
	        	icon_vijli.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else
	        	icon_vijli.setSize(C.BALLSIZE-8, C.BALLSIZE-8);
	        
	        atlas=new TextureAtlas(Gdx.files.internal("data/snake_icon.txt"));
	        icon_snake=atlas.createSprite("snake_icon");
	        if(C.Screen_Width>=2000)
	        	icon_snake.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else	
	        		icon_snake.setSize(C.BALLSIZE-8, C.BALLSIZE-8);
	        atlas=new TextureAtlas(Gdx.files.internal("data/ice.txt"));
	        ice=atlas.createSprite("ice");
	        // Uses the 80-based blockWidth rather than C.BALLSIZE and ignores the bands: 72 at
	        // C.HEIGHT = 720.
	        ice.setSize(blockWidth-8,blockWidth-8);
	        
	        atlas=new TextureAtlas(Gdx.files.internal("data/snake.txt"));
	        
	        String[] snake={"1","2","3","4","5","6","7","8","9","10"};
	        // The literal 10 matches both the name count and snakeAnimation's length; frames are
	        // 100 by 200 at 1280 by 720.
	        for(int i=0;i<10;i++){
	        	snakeAnimation[i]=atlas.createSprite(snake[i]);
	        	snakeAnimation[i].setSize((100*C.WIDTH)/1280, (200*C.HEIGHT)/720);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/hint.txt"));
	        
	        String[] hn={"1","2","3","4","5","6","7","8"};
	        // Hint frames are twice C.BALLSIZE on each side, 140 at C.BALLSIZE = 70.
	        for(int i=0;i<8;i++){
	        	hintAnimation[i]=atlas.createSprite(hn[i]);
	        	hintAnimation[i].setSize(2*C.BALLSIZE, 2*C.BALLSIZE);
	        }
	        atlas=new TextureAtlas(Gdx.files.internal("data/star.txt"));
	        icon_star= atlas.createSprite("star");
	        // Low band is C.BALLSIZE less 10, 60 by 60 at 70.
	        if(C.Screen_Width>=2000)
	        	icon_star.setSize((C.WIDTH*60)/1280, (C.HEIGHT*60)/720);
	        else
	        	icon_star.setSize(C.BALLSIZE-10, C.BALLSIZE-10);
	}
	/**
	 * The float argument keeps the arithmetic fractional, so with C.WIDTH = 1080, getWidth(100)
	 * returns 150.
	 */
	public static float getWidth(float Width){
		return (C.WIDTH*Width)/720;
	}
	/**
	 * Scales against a base of 1280 rather than the 720 that create_sprite divides C.HEIGHT by;
	 * with C.HEIGHT = 1920, getHeight(100) returns 150.
	 */
	public static float getHeight(float Height){
		return (C.HEIGHT*Height)/1280;
	}
}
