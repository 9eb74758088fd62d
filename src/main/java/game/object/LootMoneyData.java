/*
 * Shows floating money amounts where enemies or blocks pay out. addShowBonus queues an entry at a
 * screen position, updateBonus lifts each entry 3 pixels per call and drops it after 5 calls, and
 * paintBonus draws the entries with the images cut by initGameImg, which must run before any
 * painting.
 */
package game.object;

import game.CTools;

import java.util.Enumeration;
import java.util.Vector;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class LootMoneyData {

    private static final int BONUS_LENGTH = 5;
    /**
     * Positions are screen coordinates fixed when added, so entries do not follow the camera.
     */
    public static Vector showBonus = new Vector();
    int money;
    int x;
    int y;
    int index;
    public static Image[] goldNum;

    public LootMoneyData(int num,int x,int y)
    {
        this.money = num;
        this.x = x;
        this.y = y;
        this.index = 0;
    }
    
    public static void addShowBonus(int num,int x,int y) {
        LootMoneyData d = new LootMoneyData(num,x,y);
        showBonus.addElement(d);
    }
    
    public static void paintBonus(Graphics g)
    {
        int size = showBonus.size();
        for(int i = 0; i < size; i++) {
            LootMoneyData d = (LootMoneyData)showBonus.elementAt(i);
            d.paint(g);
        }
    }
    
    public static void updateBonus() {
        LootMoneyData data;
        // A copy is walked, because an entry that is done is removed from the list.
        Enumeration e = ((Vector) showBonus.clone()).elements();
        while(e.hasMoreElements()) {
            data = (LootMoneyData)e.nextElement();
            data.y -= 3;
            // Each entry lasts five updates and rises 15 pixels in total.
            if(++data.index >= BONUS_LENGTH) {
                showBonus.removeElement(data);
            }
        }
    }
    
    private void paint(Graphics g) {
        // Cell 10 of goldNum is drawn 8 pixels left of the number.
        g.drawImage(LootMoneyData.goldNum[10], x - 8, y , 0);
        CTools.drawImageNum(g, goldNum, money, x, y, 0);
    }
    
    public static void initGameImg() {
        LootMoneyData.goldNum = new Image[11];
        Image img = CTools.loadImage("goldnum");
        // The strip is split into 11 equal cells; 220 pixels wide gives 20 each, and any remainder
        // is dropped.
        int width = img.getWidth() / 11;
        int height = img.getHeight();
        for(int i = 0; i < 11; i++)
            LootMoneyData.goldNum[i] = Image.createImage(img,i * width, 0, width, height, 0);
    }
}
