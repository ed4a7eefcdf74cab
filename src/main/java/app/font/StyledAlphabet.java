package app.font;

import java.util.HashMap;

public abstract class StyledAlphabet {
	public static final HashMap<Integer, String> alphabetMap = new HashMap<>();
	public static HashMap<Integer, String> buildAlphabet(int n){
		String styleStr = "";	
		switch (n) {
		case 0:
			styleStr = "";
			break;
		case 1:
			styleStr = "\uff21\uff22\uff23\uff24\uff25\uff26\uff27\uff28\uff29\uff2a\uff2b\uff2c\uff2d\uff2e\uff2f\uff30\uff31\uff32\uff33\uff34\uff35\uff36\uff37\uff38\uff39\uff3a\uff41\uff42\uff43\uff44\uff45\uff46\uff47\uff48\uff49\uff4a\uff4b\uff4c\uff4d\uff4e\uff4f\uff50\uff51\uff52\uff53\uff54\uff55\uff56\uff57\uff58\uff59\uff5a";
			break;
		case 2:
			styleStr = "";
			break;
		case 3:
			styleStr = "";
			break;
		case 4:
		case 20:
			styleStr = "";
			break;
		case 5:
			styleStr = "";
			break;
		case 6:
			styleStr = "\u24b6\u24b7\u24b8\u24b9\u24ba\u24bb\u24bc\u24bd\u24be\u24bf\u24c0\u24c1\u24c2\u24c3\u24c4\u24c5\u24c6\u24c7\u24c8\u24c9\u24ca\u24cb\u24cc\u24cd\u24ce\u24cf\u24d0\u24d1\u24d2\u24d3\u24d4\u24d5\u24d6\u24d7\u24d8\u24d9\u24da\u24db\u24dc\u24dd\u24de\u24df\u24e0\u24e1\u24e2\u24e3\u24e4\u24e5\u24e6\u24e7\u24e8\u24e9";
			break;
		case 7:
			styleStr = "";
			break;
		case 8:
			styleStr = "";
			break;
		case 9:
			styleStr = "";
			break;
		case 10:
			styleStr = "";
			break;
		case 11:
			styleStr = "";
			break;
		case 12:
			styleStr = "";
			break;
		case 13:
			styleStr = "";
			break;
		case 14:
			styleStr = "";
			break;
		case 15:
			styleStr = "";
			break;
		case 16:
			styleStr = "";
			break;
		case 18:
			styleStr = "";
			break;
		case 19:
			styleStr = "";
			break;
		case 21:
			styleStr = "";
			break;
		case 22:
			styleStr = "";
			break;
		case 23:
			styleStr = "";
			break;
		case 24:
			styleStr = "";
			break;
		case 25:
			styleStr = "";
			break;
		case 26:
			styleStr = "";
			break;
		case 27:
			styleStr = "";
			break;
		case 28:
			styleStr = "";
			break;
		case 29:
			styleStr = "";
			break;
		case 30:
			styleStr = "";
			break;
		case 31:
			styleStr = "";
			break;
		case 32:
			styleStr = "";
			break;
		case 33:
			styleStr = "";
			break;
		case 34:
			styleStr = "";
			break;
		case 35:
			styleStr = "";
			break;
		case 36:
			styleStr = "";
			break;
		case 37:
			styleStr = "";
			break;
		case 38:
			styleStr = "";
			break;
		case 39:
			styleStr = "";
			break;
		case 40:
			styleStr = "";
			break;
		case 41:
			styleStr = "";
			break;
		case 42:
			styleStr = "";
			break;
		case 43:
			styleStr = "";
			break;
		case 44:
			styleStr = "";
			break;
		case 45:
			styleStr = "";
			break;
		case 46:
			styleStr = "";
			break;
		case 47:
			styleStr = "";
			break;
		case 48:
			styleStr = "";
			break;
		case 49:
			styleStr = "";
			break;
		case 50:
			styleStr = "";
			break;
		case 51:
			styleStr = "";
			break;
		case 52:
			styleStr = "";
			break;
		default:
			styleStr = "";
			break;
		}
		
		// 'A'-'Z' take the first 26 characters of the style string, 'a'-'z' the next 26
		int index = 0;
		for (int i = 65; i <= 122; i++) {
			if(i <= 90) alphabetMap.put(i, String.valueOf(styleStr.charAt(index++)));
			if(i >= 97) alphabetMap.put(i, String.valueOf(styleStr.charAt(index++)));
		}
		
		return alphabetMap;
	}
}
