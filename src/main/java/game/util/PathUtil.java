/*
 * Builds the one route that enemies follow on the current map and tells where to head next along
 * it. The map is read at half resolution, one cell per 2x2 block of map tiles. init fills the
 * m_map grid, then finds the entrance and exit, then walks road cells from entrance to exit into
 * s_path, which holds an x and a y for each step. getEnemyNextDir and isGetNextTile take a step
 * index into that path. setMap and getMap read and mark cells in m_map. One cached instance serves
 * the current map until destroy drops it.
 */
package game.util;

import com.valvotia.mdl.map.MapData;
import com.valvotia.mdl.map.MapDraw;

import game.CTools;
import game.IGame;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**寻路
 *生成两点之间的寻路路径 
 */
public class PathUtil implements IGame {
	
	public MapData mapData;
	
	private static PathUtil instance;
	private int startX;
	private int startY;
	private int endX;
	private int endY;
	
	/**
	 * Number of points in s_path, set by getPath; the slots after them stay zero.
	 */
	private int totalTile;
	
	public int width;
	public int height;
	public int getStartX() {
		return startX;
	}
	public int getStartY() {
		return startY;
	}
	public int getEndX() {
		return endX;
	}
	public int getEndY() {
		return endY;
	}
	public static PathUtil getInstance(){
		if(instance!=null){
			return instance;
		}else{
			// Bound to the map resource MapDraw holds at the first call; after destroy, the next
			// call binds to whatever MapDraw holds then.
			instance=new PathUtil(MapDraw.getInstance().mapRes);
			return instance;
		}
	}
	/**
	 * Only the m_map grid is written and read back; s_path and the entrance and exit coordinates
	 * are not part of the stream.
	 */
	public void savePath(DataOutputStream dos) throws Exception {
		CTools.saveArrayInt2(m_map, dos);
	}
	public void restorePath(DataInputStream dis) throws Exception {
		this.m_map=CTools.readArrayInt2(dis);
	}
	public void destroy(){
		this.m_map=null;
		this.mapData=null;
		instance=null;
	}
	public PathUtil(MapData mapRes){
		this.mapData=mapRes;
	}
	/**
	 * The order matters: getPath starts from startX/startY and stops at endX/endY, both set by
	 * findEnemyInOut. curDir is reset to -1 so the first step may go in any direction.
	 */
	public void init(){
		curDir=-1;
		//从地图中得到树的坐标放到m_map中
		initMap();
		// 找到入口和出口
		findEnemyInOut();
		//把所有路径存在s_path中
		getPath();		
	}
	private static final int DIR_UP = 0;
	private static final int DIR_DOWN = 1;
	private static final int DIR_LEFT = 2;
	private static final int DIR_RIGHT = 3;
	private int curDir;
	public int[] getlvlPath() {
		return s_path;
	}
	//最终输出的路径
	private int[] s_path;
	public static final int TILE_WIDTH = 2;
	public static final int TILE_HEIGHT = 2;
	public static final int MAP_NULL = 0;
	public static final int MAP_TOWER = 1;
	public static final int MAP_PHY = 2;
	public static final int MAP_BLOCK = 3;
	public static final int MAP_FILL = 4;

	/**
	 * Cell grid indexed [y][x] and holding MAP_ codes; initMap writes only MAP_PHY, MAP_FILL and
	 * MAP_NULL, and any other code comes through setMap.
	 */
	private int[][] m_map;

	private void initMap() {
		width = mapData.m_mapWidthByTile / TILE_WIDTH;
		height = mapData.m_mapHeightByTile / TILE_HEIGHT;
		m_map = new int[height][width];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Each cell samples the top-left tile of its 2x2 block: with m_mapWidthByTile 20,
				// cell (3,1) reads index 1*2*20 + 3*2 = 46.
				int pos = y * TILE_HEIGHT * mapData.m_mapWidthByTile + x
						* TILE_WIDTH;
				// Road, entrance and exit become MAP_PHY, fill becomes MAP_FILL, and buildable
				// ground becomes MAP_NULL.
				if(mapData.m_phyData[pos] == MapData.PHY_ENTRANCE
						|| mapData.m_phyData[pos] == MapData.PHY_EXIT
						|| mapData.m_phyData[pos] == MapData.PHY_ROAD) {
					m_map[y][x] = MAP_PHY;
				}else if(mapData.m_phyData[pos] == MapData.PHY_FILL){
					m_map[y][x] = MAP_FILL;
				}else {
					m_map[y][x] = MAP_NULL;
				}
			}
		}
	}
	public void setMap(int x,int y,int data){
		// x and y are cell coordinates; the upper bounds equal width and height because TILE_WIDTH
		// and TILE_HEIGHT are 2, and negative values are ignored.
		if(x<mapData.m_mapWidthByTile/2&&y<mapData.m_mapHeightByTile/2){
			if(x<0||y<0){
				return;
			}
			m_map[y][x]=data;
		}
	}
	/**
	 * No bounds check; coordinates outside the grid throw ArrayIndexOutOfBoundsException.
	 */
	public int getMap(int x,int y){
		return m_map[y][x];
	}
	/**
	 * (判断是否是入口，m_map中就存 MAP_PHY)
	 * 找到入口和出口，并得到startX,startY入口坐标
	 */
	private void findEnemyInOut() {
		int width = mapData.m_mapWidthByTile / TILE_WIDTH;
		int height = mapData.m_mapHeightByTile / TILE_HEIGHT;
		// Scans row by row, so if several cells hold an entrance or an exit, the last one found
		// wins. With none, the previous or default coordinates stay.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (mapData.m_phyData[y * TILE_HEIGHT
						* mapData.m_mapWidthByTile + x * TILE_WIDTH] == MapData.PHY_ENTRANCE) {
					startX = x;
					startY = y;
					System.out.println("startX="+startX+", startY="+startY);
				} else if (mapData.m_phyData[y * TILE_HEIGHT
						* mapData.m_mapWidthByTile + x * TILE_WIDTH] == MapData.PHY_EXIT) {
					endX = x;
					endY = y;
					System.out.println("endX="+endX+", endY="+endY);
				}
			}
		}
	}
	
	/**
	 * 把路径点存在 s_path中
	 */
	private void getPath() {
		// 初始化寻路
		int width = mapData.m_mapWidthByTile / TILE_WIDTH;
		int height = mapData.m_mapHeightByTile / TILE_HEIGHT;
		// Two ints per step, sized for a path through every cell of the grid.
		s_path = new int[width * height * 2];
		int index = 0;
		s_path[index * 2] = startX;
		s_path[index * 2 + 1] = startY;
		while (true) {
			if (getNextPoint(index)) {
				break;
			} else {
				index++;
			}
		}
		// index is the step whose successor is the exit, so the path holds index+2 points:
		// entrance (0,0), road (1,0) and exit (2,0) break at index 1 and give 3.
		totalTile=index+2;
	}
	/**
	 * 敌人下个方向
	 */
	public int getEnemyNextDir(int m_curTile) {
		//判断是否进到终点
		if(m_curTile == totalTile - 1) {
			return -1;
		}
		int curX = s_path[m_curTile * 2];
		int curY = s_path[m_curTile * 2 + 1];
        int nextX = s_path[(m_curTile + 1) * 2];
        int nextY = s_path[(m_curTile + 1) * 2 + 1];
        int dir = 0;
        // Compares the next point with the current one, first the horizontal difference, then the
        // vertical; equal coordinates fall through to the last branch.
        if(nextX > curX ) dir = DIR_LEFT;
        else if(nextX < curX) dir = DIR_UP;
        else if(nextY < curY) dir = DIR_DOWN;
        else dir = DIR_RIGHT;
        return dir;

	}
	//判断是否要取下一个位置,根据下个坐标在val的范围进行判断,看是否已经走到点上
	public boolean isGetNextTile(int m_curTile, int curCenterX, int curCenterY) {
		// Reads point m_curTile+1, so callers must stop before the last point. The accepted box
		// lies inside the next cell's pixel span of nextX*32 to (nextX+1)*32: for nextX 3 and
		// nextY 1, x must be 109..115 and y 54..60.
		int nextX = s_path[(m_curTile + 1) * 2];
		int nextY = s_path[(m_curTile + 1) * 2 + 1];
		if (curCenterX >= nextX * 2 * 16 + 13 && curCenterX <= (nextX + 1) * 2 * 16 - 13
				&& curCenterY >= nextY * 2 * 16 + 22 && curCenterY <= (nextY + 1) * 2 * 16 - 4){
			return true;
		}
		return false;
    }

	/**
	 * 根据当前点找下个路径点,判断路径
	 * @param index 路径中敌人当前的坐标
	 * @return 下个路径点是否为终点
	 */
	private boolean getNextPoint(int index) {
		boolean isEcnPoint = false;
		int curX = s_path[index * 2];
		int curY = s_path[index * 2 + 1];
		// 遍寻上下左右四个方向
		if (curY > 0 && curDir != DIR_DOWN
				&& (mapData.m_phyData[(curY-1) * TILE_HEIGHT
				* mapData.m_mapWidthByTile + curX * TILE_WIDTH]==MapData.PHY_ROAD
				||mapData.m_phyData[(curY-1) * TILE_HEIGHT
				* mapData.m_mapWidthByTile + curX * TILE_WIDTH]==MapData.PHY_EXIT)) {
			s_path[(index + 1) * 2] = curX;
			s_path[(index + 1) * 2 + 1] = curY - 1;
			curDir = DIR_UP;
			isEcnPoint = isEndPoint(curX, curY - 1);
		} else if (curY < mapData.m_mapHeightByTile / TILE_HEIGHT - 1 && curDir != DIR_UP
				&& (mapData.m_phyData[(curY+1) * TILE_HEIGHT
				* mapData.m_mapWidthByTile + curX * TILE_WIDTH]==MapData.PHY_ROAD
				||mapData.m_phyData[(curY+1) * TILE_HEIGHT
				* mapData.m_mapWidthByTile + curX * TILE_WIDTH]==MapData.PHY_EXIT)) {
			s_path[(index + 1) * 2] = curX;
			s_path[(index + 1) * 2 + 1] = curY + 1;
			curDir = DIR_DOWN;
			isEcnPoint = isEndPoint(curX, curY + 1);
		} else if (curX > 0 && curDir != DIR_RIGHT
				&& (mapData.m_phyData[curY * TILE_HEIGHT
				* mapData.m_mapWidthByTile + (curX-1) * TILE_WIDTH]==MapData.PHY_ROAD
				||mapData.m_phyData[curY * TILE_HEIGHT
				* mapData.m_mapWidthByTile + (curX-1) * TILE_WIDTH]==MapData.PHY_EXIT)) {
			s_path[(index + 1) * 2] = curX - 1;
			s_path[(index + 1) * 2 + 1] = curY;
			curDir = DIR_LEFT;
			isEcnPoint = isEndPoint(curX - 1, curY);
		} else if (curX < mapData.m_mapWidthByTile / TILE_WIDTH - 1 && curDir != DIR_LEFT
				&& (mapData.m_phyData[curY * TILE_HEIGHT
				* mapData.m_mapWidthByTile + (curX+1) * TILE_WIDTH]==MapData.PHY_ROAD
				||mapData.m_phyData[curY * TILE_HEIGHT
				* mapData.m_mapWidthByTile + (curX+1) * TILE_WIDTH]==MapData.PHY_EXIT)) {
			s_path[(index + 1) * 2] = curX + 1;
			s_path[(index + 1) * 2 + 1] = curY;
			curDir = DIR_RIGHT;
			isEcnPoint = isEndPoint(curX + 1, curY);
		}
		return isEcnPoint;
	}
	// 判断是否是结束位置
	private boolean isEndPoint(int m_curTileX, int m_curTileY) {
		boolean isEcnPoint = false;
		if (m_curTileX == endX && m_curTileY == endY) {
			isEcnPoint = true;
		}
		return isEcnPoint;
	}
}
