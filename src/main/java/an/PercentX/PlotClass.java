/*
 * Samples a function of x given as text by parsing it once into bracket levels and then evaluating
 * those levels for each x. plot calls vorbereiten, which rewrites the text with klammer_setzen and
 * moves each outermost bracket body one level deeper, leaving a placeholder E<level>I<n> that
 * names entry n-1 of that level. berechnen copies the levels into list_wert, puts the number for x
 * into every entry and resolves the levels from deepest to shallowest, replacing each entry with a
 * value string from summe, produkt, potb or a function helper. Both lists are static and shared,
 * so vorbereiten must run before berechnen, and work on two functions must not interleave. For
 * 2x+sinx the levels are E1I1+E1I2, then 2*E2I1 and sinE2I2, then x and x.
 */
package an.PercentX;

import java.util.LinkedList;

public class PlotClass {
	/**
	 * Stage lists of the parsed function. Index 0 holds the top-level expression; each deeper
	 * index holds the bracket bodies that the level above refers to. vorbereiten(String) clears
	 * it before each new function.
	 */
	public static LinkedList list_funktion = new LinkedList();
	/**
	 * Working copy of list_funktion for one evaluation; each entry is overwritten with its value
	 * string, deepest level first, and placeholders in shallower entries are looked up here by
	 * level and index.
	 */
	public static LinkedList list_wert = new LinkedList();

	/**
	 * Samples the function text in funktion from -10 to 10 in steps of 0.1, which is 201 values,
	 * and prints each with its index, or unendlich for an infinite sample, followed by the elapsed
	 * milliseconds.
	 */
	public static void main(String[] args) {
		String funktion = "";
		long zstVorher = System.currentTimeMillis();
		float[] ywerte = plot(funktion, -10, 10, 0.1f);
		for (int j = 0; j < ywerte.length; j++)
			if (Float.isInfinite(ywerte[j]))
				System.out.println("unendlich");
			else
				System.out.println(j + ": " + ywerte[j]);
		long zstNachher = System.currentTimeMillis();
		System.out.println("Zeit benötigt: " + (zstNachher - zstVorher)
				+ " msec");
	}

	/**
	 * The sample count is round((xende - xanfang) / intervall) + 1, so -10, 10, 0.1 gives 201
	 * entries for x = -10.0, -9.9 and so on up to about 10.0. A sample whose evaluation throws
	 * keeps the array default 0.0; if preparing the function throws, every entry stays 0.0. Errors
	 * are only printed, never rethrown.
	 */
	public static float[] plot(String funktion, float xanfang, float xende, float intervall) {
		float[] ywerte = new float[Math.round((xende - xanfang) / intervall) + 1];
		try {
			// The parse runs once per plot and is shared by all samples; only berechnen repeats
			// for each x.
			vorbereiten(funktion);
			for (int k = 0; k < ywerte.length; k++)
				try {
					ywerte[k] = (float) berechnen((float) (k * intervall + xanfang));
				} catch (Exception e) {
					System.out.println("Fehler Berechnung");
				}
		} catch (Exception e) {
			System.out.println("Fehler Vorbereitung");
		}
		return ywerte;
	}

	/**
	 * Normalizes one expression so that vorbereiten can cut it at brackets: it inserts implied *
	 * signs, brackets every product, quotient, power or function term that sits beside a top-level
	 * + or -, brackets function or power factors inside a top-level product, and finally writes
	 * each x as (x). For 2x+sinx it returns (2*(x))+(sin(x)), and 2*sin(x) comes back as
	 * 2*(sin(x)).
	 */
	public static String klammer_setzen(String eingabe) throws Exception {
		int l;
		String neu_str = "";
		String ers_str = "";
		int kl_st = 0;
		// Collapsing (x) to x first lets the patterns below match both sinx and sin(x) the same
		// way, and keeps x from being wrapped twice at the end.
		String s = eingabe.replace("(x)", "x");
		s = s.replace("sinx", "sin(x)");
		s = s.replace("sinhx", "sinh(x)");
		s = s.replace("asinx", "asin(x)");
		s = s.replace("cosx", "cos(x)");
		s = s.replace("coshx", "cosh(x)");
		s = s.replace("acosx", "acos(x)");
		s = s.replace("tanx", "tan(x)");
		s = s.replace("tanhx", "tanh(x)");
		s = s.replace("atanx", "atan(x)");
		s = s.replace("expx", "exp(x)");
		// Inserts the implied * between a digit and x or an opening bracket, and between x or a
		// closing bracket and a following digit: 3x becomes 3*x, 2(x+1) becomes 2*(x+1) and x2
		// becomes x*2.
		for (int s1 = 0; s1 < 10; s1++) {
			s = s.replace(s1 + "x", s1 + "*x");
			s = s.replace(s1 + "(", s1 + "*(");
			s = s.replace("x" + s1, "x*" + s1);
			s = s.replace(")" + s1, ")*" + s1);
		}

		// Implied * after a closing bracket that is followed by another bracket, x, or a name
		// beginning with c, t, e or s such as cos, tan, exp or sin; also between x and an opening
		// bracket. (x+1)(x-1) becomes (x+1)*(x-1).
		String s2 = s.replace(")(", ")*(");
		s2 = s2.replace("x(", "x*(");
		s2 = s2.replace(")x", ")*x");
		s2 = s2.replace(")c", ")*c");
		s2 = s2.replace(")t", ")*t");
		s2 = s2.replace(")e", ")*e");
		s2 = s2.replace(")s", ")*s");
		// exp is renamed ezp for the rest of the method; otherwise the final step that writes
		// every x as (x) would also rewrite the x inside exp. The name is restored just before
		// returning.
		s2 = s2.replace("exp", "ezp");
		// Operatoren innerhalb von Klammern maskieren
		for (l = 0; l < s2.length(); l++) {
			// Depth changes before the character is tested, so the brackets themselves are copied
			// unchanged. Every + - x * / ^ at depth 1 or more becomes # $ y m d q, so the splits
			// below see only top-level operators; 2*x+sin(x) becomes 2*x+sin(y).
			if (s2.charAt(l) == '(')
				kl_st++;
			if (s2.charAt(l) == ')')
				kl_st--;
			if (s2.charAt(l) == '+' && kl_st > 0)
				ers_str += "#";
			else if (s2.charAt(l) == '-' && kl_st > 0)
				ers_str += "$";
			else if (s2.charAt(l) == 'x' && kl_st > 0)
				ers_str += "y";
			else if (s2.charAt(l) == '*' && kl_st > 0)
				ers_str += "m";
			else if (s2.charAt(l) == '/' && kl_st > 0)
				ers_str += "d";
			else if (s2.charAt(l) == '^' && kl_st > 0)
				ers_str += "q";
			else
				ers_str += s2.charAt(l);
		}

		s2 = ers_str;

		// Umgebung der Vorzeichen ausfüllen  |*-
		if ((s2.contains("+") || s2.contains("-"))
				&& (s2.contains("*") || s2.contains("/")
						|| s2.contains("sin") || s2.contains("sinh")
						|| s2.contains("asin") || s2.contains("cos")
						|| s2.contains("cosh") || s2.contains("acos")
						|| s2.contains("tan") || s2.contains("tanh")
						|| s2.contains("atan") || s2.contains("ezp")
						|| s2.contains("log") || s2.contains("^"))) {

			// Reached only when the top level has a + or - together with a product, quotient,
			// power or function. Each summand holding one of those is wrapped in brackets, so
			// vorbereiten later finds the sum and each such term on separate levels: 2*x+sin(y)
			// becomes (2*x)+(sin(y)).
			String[] feld = s2.split("[+-]");
			// laenge is the offset just past the current summand and its separator, so
			// s2.charAt(laenge - 1) recovers the + or - that split removed; for 2*x+sin(y) it is 4
			// after the first summand, and charAt(3) is +.
			int laenge = 0;
			for (int i = 0; i < feld.length; i++) {
				laenge += feld[i].length();
				if (i < feld.length - 1)
					laenge++;
				if (feld[i].contains("*") || feld[i].contains("/")
						|| feld[i].contains("sin") || feld[i].contains("sinh")
						|| feld[i].contains("asin") || feld[i].contains("cos")
						|| feld[i].contains("cosh") || feld[i].contains("acos")
						|| feld[i].contains("tan") || feld[i].contains("tanh")
						|| feld[i].contains("atan") || feld[i].contains("ezp")
						|| feld[i].contains("log") || feld[i].contains("^")) {
					String neu_str_sin = "";
					// A summand that mixes a function or power with * or / is split again at those
					// operators, and each factor naming a function gets its own brackets; laenge_s
					// recovers each removed * or / the same way. 2*sin(y)+1 thus becomes
					// (2*(sin(y)))+1.
					if ((feld[i].contains("sin") || feld[i].contains("sinh")
							|| feld[i].contains("asin")
							|| feld[i].contains("cos")
							|| feld[i].contains("cosh")
							|| feld[i].contains("acos")
							|| feld[i].contains("tan")
							|| feld[i].contains("tanh")
							|| feld[i].contains("atan")
							|| feld[i].contains("ezp")
							|| feld[i].contains("log") || feld[i]
							.contains("^"))
							&& (feld[i].contains("*") || feld[i].contains("/"))) {
						String[] sfeld = feld[i].split("[*/]");
						int laenge_s = 0;
						for (int z = 0; z < sfeld.length; z++) {
							laenge_s += sfeld[z].length();
							if (z < sfeld.length - 1)
								laenge_s++;
							if (sfeld[z].contains("sin")
									|| sfeld[z].contains("sinh")
									|| sfeld[z].contains("asin")
									|| sfeld[z].contains("cos")
									|| sfeld[z].contains("cosh")
									|| sfeld[z].contains("acos")
									|| sfeld[z].contains("tan")
									|| sfeld[z].contains("tanh")
									|| sfeld[z].contains("atan")
									|| sfeld[z].contains("ezp")
									|| sfeld[z].contains("log"))
								neu_str_sin += "(" + sfeld[z] + ")";
							else
								neu_str_sin += sfeld[z];
							if (z < sfeld.length - 1)
								neu_str_sin += feld[i].charAt(laenge_s - 1);
						}
					}
					// A summand rebuilt by the factor split is wrapped in that rebuilt form; any
					// other product, quotient, power or function summand is wrapped as it stands,
					// and a plain summand such as 1 stays bare.
					if (neu_str_sin != "")
						neu_str += "(" + neu_str_sin + ")";
					else
						neu_str += "(" + feld[i] + ")";
				} else
					neu_str += feld[i];
				if (i < feld.length - 1)
					neu_str += s2.charAt(laenge - 1);
			}
		}
		// neu_str is still the empty literal when no summand split took place, so the masked text
		// is carried on unchanged.
		if (neu_str == "")
			neu_str = s2;

		// Second pass, for text without a top-level + or -. bed_p marks a product or quotient; bed
		// marks a function name that nowhere follows an opening bracket, that is, one not yet
		// wrapped.
		boolean bed_p = neu_str.contains("*") || neu_str.contains("/");
		boolean bed = neu_str.contains("sin") && !neu_str.contains("(sin")
				|| neu_str.contains("sinh") && !neu_str.contains("(sinh")
				|| neu_str.contains("asin") && !neu_str.contains("(asin")
				|| neu_str.contains("cos") && !neu_str.contains("(cos")
				|| neu_str.contains("cosh") && !neu_str.contains("(cosh")
				|| neu_str.contains("acos") && !neu_str.contains("(acos")
				|| neu_str.contains("tan") && !neu_str.contains("(tan")
				|| neu_str.contains("tanh") && !neu_str.contains("(tanh")
				|| neu_str.contains("atan") && !neu_str.contains("(atan")
				|| neu_str.contains("ezp") && !neu_str.contains("(ezp")
				|| neu_str.contains("log") && !neu_str.contains("(log");
		// Applies when there is no top-level + or - and either a function is still unwrapped, or a
		// product contains a power. A product is split at * and /, anything else at ^, and every
		// part with a function or power is bracketed: 2*sin(y) gives 2*(sin(y)), sin(y)^2 gives
		// (sin(y))^2 and 2*x^2 gives 2*(x^2), while x^2 stays as it is.
		if ((bed_p || !bed_p && bed)
				&& !neu_str.contains("+") && !neu_str.contains("-")
				&& (bed || !bed && neu_str.contains("^"))) {

			String neu_str_sin = "";
			String[] sfeld;
			if (bed_p)
				sfeld = neu_str.split("[*/]");
			else
				sfeld = neu_str.split("\\^");
			int laenge_s = 0;
			for (int z = 0; z < sfeld.length; z++) {
				laenge_s += sfeld[z].length();
				if (z < sfeld.length - 1)
					laenge_s++;
				// A part that is the only one is left unwrapped, so a lone term gains no extra
				// brackets.
				if (sfeld.length > 1
						&& (sfeld[z].contains("sin") || sfeld[z].contains("sinh")
							|| sfeld[z].contains("asin")
							|| sfeld[z].contains("cos")
							|| sfeld[z].contains("cosh")
							|| sfeld[z].contains("acos")
							|| sfeld[z].contains("tan")
							|| sfeld[z].contains("tanh")
							|| sfeld[z].contains("atan")
							|| sfeld[z].contains("ezp")
							|| sfeld[z].contains("log")
							|| sfeld[z].contains("^")))
					neu_str_sin += "(" + sfeld[z] + ")";
				else
					neu_str_sin += sfeld[z];
				if (z < sfeld.length - 1)
					neu_str_sin += neu_str.charAt(laenge_s - 1);
			}
			neu_str = neu_str_sin;
		}
		ers_str = "";
		if (neu_str == "")
			neu_str = s2;

		// Maskierte Operatoren zurückwandeln
		for (l = 0; l < neu_str.length(); l++) {
			if (neu_str.charAt(l) == '#')
				ers_str += "+";
			else if (neu_str.charAt(l) == '$')
				ers_str += "-";
			else if (neu_str.charAt(l) == 'y')
				ers_str += "x";
			else if (neu_str.charAt(l) == 'm')
				ers_str += "*";
			else if (neu_str.charAt(l) == 'd')
				ers_str += "/";
			else if (neu_str.charAt(l) == 'q')
				ers_str += "^";
			else
				ers_str += neu_str.charAt(l);
		}

		neu_str = ers_str;
		// Collapsing any (x) and then wrapping every x makes each occurrence of the variable its
		// own bracket. vorbereiten stores it as a separate leaf x, so a negative number that
		// berechnen puts there stays inside its own entry instead of meeting the operators around
		// it, as in 3-x.
		neu_str = neu_str.replace("(x)", "x");
		neu_str = neu_str.replace("x", "(x)");
		neu_str = neu_str.replace("ezp", "exp");
		return neu_str;
	}

	/**
	 * Prints every level of list_funktion under a Stufe heading, one entry per line, which shows
	 * the placeholders vorbereiten produced.
	 */
	public static void anzeigen() {
		for (int i = 0; i < list_funktion.size(); i++) {
			System.out.println("Stufe: " + i);
			int laenge = ((LinkedList) list_funktion.get(i)).size();
			for (int j = 0; j < laenge; j++)
				System.out.println(((LinkedList) list_funktion.get(i)).get(j));
		}
	}
	
	/**
	 * Entry point of the parse. It substitutes the numeric values of pi and Euler's number into
	 * the text, then builds every level by starting the recursive overload at level 0; that single
	 * call adds the one entry level 0 holds.
	 */
	public static void vorbereiten(String eingabe) throws Exception {
		String s = eingabe.replaceAll("pi", String.valueOf(Math.PI)); 
		// exp is parked as fxp while every e becomes the text of Math.E, so the e inside exp is
		// not replaced.
		s = s.replaceAll("exp", "fxp"); 
		s = s.replaceAll("e", String.valueOf(Math.E)); 
		s = s.replaceAll("fxp", "exp");
		list_funktion.clear();
		vorbereiten(s, 0, s.length(), 0);
	}

	/**
	 * Re-normalizes eingabe with klammer_setzen, then scans it for outermost bracket groups. Each
	 * group is replaced in the text by E<stufe+1>I<n>, and its body goes to level stufe+1, either
	 * stored directly as a leaf or passed to a recursive call that adds exactly one entry there;
	 * the remaining text becomes one entry on level stufe. For (2*(x))+(sin(x)) level 0 gets
	 * E1I1+E1I2, level 1 gets 2*E2I1 and sinE2I2, and level 2 gets x and x.
	 */
	public static void vorbereiten(String eingabe, int start, int end, int stufe)
			throws Exception {
		// Klammerwerte analysieren
		String s = klammer_setzen(eingabe);
		int length = s.length();

		// Creates this level's list on the first visit. Callers have already made every shallower
		// level, so index stufe exists afterwards.
		if (list_funktion.size() < stufe + 1)
			list_funktion.add(new LinkedList());
		String an_str = s.substring(start, length);
		String ers_str = "";
		boolean kl_start = false;
		int kl_count = 0;
		// Placeholder numbers continue from the entries the next level already holds, so E<s>I<n>
		// always names get(n-1). In the example, sin(x) is processed when level 2 already holds
		// one x, so its argument becomes E2I2.
		if (list_funktion.size() > stufe + 1)
			kl_count = ((LinkedList) list_funktion.get(stufe + 1)).size();
		int kl_st_count = 0;
		int kl_ind_st = 0;
		int kl_ind_end = 0;

		// Klammerfunktionen herauslösen  |*-
		for (int i = 0; i < an_str.length(); i++) {
			// Only the first ( of a group opens a placeholder; a nested ( only raises kl_st_count,
			// so inner brackets stay in the body for the deeper level.
			if (an_str.charAt(i) == '(') {
				if (!kl_start) {
					kl_start = true;
					kl_count++;
					kl_ind_st = i;

					// Copies the text between the previous group and this one, then the
					// placeholder. kl_ind_end is 0 until a group has closed, so the first copy
					// starts at index 0, while later copies start just after the previous closing
					// bracket.
					if (kl_ind_end > 0)
						ers_str += an_str.substring(kl_ind_end + 1, kl_ind_st)
								+ "E" + (stufe + 1) + "I" + kl_count;
					else
						ers_str += an_str.substring(kl_ind_end, kl_ind_st)
								+ "E" + (stufe + 1) + "I" + kl_count;

				}
				kl_st_count++;
			}
			if (an_str.charAt(i) == ')') {
				kl_st_count--;
				// A count back at 0 means the outermost group has closed.
				if (kl_st_count == 0) {
					kl_start = false;
					kl_ind_end = i;

				}
				if (kl_st_count == 0) {
					String neu_str = an_str.substring(kl_ind_st + 1, kl_ind_end);
					// A body without brackets that does not mix + or - with * or / is stored as a
					// leaf on the next level. Anything else goes to a recursive call one level
					// deeper, which normalizes and splits it again.
					if (!neu_str.contains("(")
							&& (!neu_str.contains("+") && !neu_str
									.contains("-") || !neu_str.contains("*")
									&& !neu_str.contains("/"))) {
						if (list_funktion.size() < stufe + 2)
							list_funktion.add(new LinkedList());
						((LinkedList) list_funktion.get(stufe + 1))
								.add(neu_str);
					} else
						vorbereiten(neu_str, 0, neu_str.length(), stufe + 1);
				}
			}

		}
		// With no closed group the tail copy below must start at 0, which -1 + 1 gives; otherwise
		// it starts right after the last closing bracket.
		if (kl_ind_end == 0)
			kl_ind_end = -1;

		ers_str += an_str.substring(kl_ind_end + 1, an_str.length());
		((LinkedList) list_funktion.get(stufe)).add(ers_str);
	}

	/**
	 * Evaluates like berechnen(float), but the text xwert is inserted for x exactly as given,
	 * instead of a float's string form.
	 */
	public static float berechnen(String xwert) throws Exception {

		list_wert.clear();

		for (int n = 0; n < list_funktion.size(); n++)
			list_wert.add(((LinkedList) list_funktion.get(n)).clone());

		for (int i = 0; i < list_wert.size(); i++) {

			int laenge = ((LinkedList) list_wert.get(i)).size();
			for (int j = 0; j < laenge; j++) {

				String neu_str_1 = ((String) ((LinkedList) list_wert.get(i))
						.get(j)).replaceAll("exp", "ezp");
				String neu_str = neu_str_1.replaceAll("x", xwert).replaceAll("ezp","exp");
						
				((LinkedList) list_wert.get(i)).set(j, neu_str);
			}
		}
		String ywert = "0";
		for (int i = list_wert.size() - 1; i > -1; i--) {
			for (int j = 0; j < ((LinkedList) list_wert.get(i)).size(); j++) {

				String akt_str = ((String) ((LinkedList) list_wert.get(i))
						.get(j));
				// Same dispatch order as in berechnen(float).
				if (akt_str.contains("+") || akt_str.contains("-"))
					ywert = summe(akt_str);
				else if (akt_str.contains("*") || akt_str.contains("/"))
					ywert = produkt(akt_str);
				else if (akt_str.contains("sin") && !akt_str.contains("asin")
						&& !akt_str.contains("sinh"))
					ywert = sinusb(akt_str);
				else if (akt_str.contains("asin"))
					ywert = asinusb(akt_str);
				else if (akt_str.contains("sinh"))
					ywert = sinusbh(akt_str);
				else if (akt_str.contains("cos") && !akt_str.contains("acos")
						&& !akt_str.contains("cosh"))
					ywert = cosinb(akt_str);
				else if (akt_str.contains("acos"))
					ywert = acosinb(akt_str);
				else if (akt_str.contains("cosh"))
					ywert = cosinbh(akt_str);
				else if (akt_str.contains("tan") && !akt_str.contains("atan")
						&& !akt_str.contains("tanh"))
					ywert = tanb(akt_str);
				else if (akt_str.contains("atan"))
					ywert = atanb(akt_str);
				else if (akt_str.contains("tanh"))
					ywert = tanbh(akt_str);
				else if (akt_str.contains("exp"))
					ywert = expb(akt_str);
				else if (akt_str.contains("log"))
					ywert = logb(akt_str);
				else if (akt_str.contains("^"))
					ywert = potb(akt_str);
				else if (!akt_str.contains("pi"))
					ywert = summe(akt_str);
				((LinkedList) list_wert.get(i)).set(j, ywert);
			}

		}
		return new Float(ywert).floatValue();
	}

	/**
	 * Evaluates the prepared function at one x. It substitutes x into a copy of the levels, then
	 * replaces entries with their values from the deepest level up, so every placeholder an entry
	 * contains already points at a number. Level 0 holds one entry and is processed last, so ywert
	 * ends as the function's value. With the 2x+sinx levels and x = 1.0, level 2 becomes 1.0 and
	 * 1.0, level 1 becomes 2.0 and 0.8414709848078965, and level 0 becomes about 2.841471.
	 */
	public static float berechnen(float xwert) throws Exception {

		// list_wert is rebuilt from clones of each level list on every call, so the substitutions
		// below leave list_funktion unchanged for the next sample.
		list_wert.clear();

		for (int n = 0; n < list_funktion.size(); n++)
			list_wert.add(((LinkedList) list_funktion.get(n)).clone());

		for (int i = 0; i < list_wert.size(); i++) {

			int laenge = ((LinkedList) list_wert.get(i)).size();
			for (int j = 0; j < laenge; j++) {

				// exp is hidden as ezp while x is replaced, because replacing x would otherwise
				// also hit the x inside exp. For x = -10.0 the text -10.0 is inserted.
				String neu_str_1 = ((String) ((LinkedList) list_wert.get(i))
						.get(j)).replaceAll("exp", "ezp");
				String neu_str = neu_str_1.replaceAll("x", String.valueOf(xwert)).replaceAll("ezp","exp");
						
				((LinkedList) list_wert.get(i)).set(j, neu_str);
			}
		}

		String ywert = "0";
		for (int i = list_wert.size() - 1; i > -1; i--) {
			for (int j = 0; j < ((LinkedList) list_wert.get(i)).size(); j++) {

				String akt_str = ((String) ((LinkedList) list_wert.get(i))
						.get(j));

				// The first matching test wins. Any + or -, including the sign of a substituted
				// negative number or an exponent such as 1.0E-5, sends the entry to summe; then
				// come * and /, then the function names, where the sin, cos and tan tests exclude
				// their a and h variants. An entry with none of these, such as a lone number or
				// placeholder, also goes to summe, which returns its value.
				if (akt_str.contains("+") || akt_str.contains("-"))
					ywert = summe(akt_str);
				else if (akt_str.contains("*") || akt_str.contains("/"))
					ywert = produkt(akt_str);
				else if (akt_str.contains("sin") && !akt_str.contains("asin")
						&& !akt_str.contains("sinh"))
					ywert = sinusb(akt_str);
				else if (akt_str.contains("asin"))
					ywert = asinusb(akt_str);
				else if (akt_str.contains("sinh"))
					ywert = sinusbh(akt_str);
				else if (akt_str.contains("cos") && !akt_str.contains("acos")
						&& !akt_str.contains("cosh"))
					ywert = cosinb(akt_str);
				else if (akt_str.contains("acos"))
					ywert = acosinb(akt_str);
				else if (akt_str.contains("cosh"))
					ywert = cosinbh(akt_str);
				else if (akt_str.contains("tan") && !akt_str.contains("atan")
						&& !akt_str.contains("tanh"))
					ywert = tanb(akt_str);
				else if (akt_str.contains("atan"))
					ywert = atanb(akt_str);
				else if (akt_str.contains("tanh"))
					ywert = tanbh(akt_str);
				else if (akt_str.contains("exp"))
					ywert = expb(akt_str);
				else if (akt_str.contains("log"))
					ywert = logb(akt_str);
				else if (akt_str.contains("^"))
					ywert = potb(akt_str);
				else if (!akt_str.contains("pi"))
					ywert = summe(akt_str);
				((LinkedList) list_wert.get(i)).set(j, ywert);
			}

		}
		// new Float parses the final text; a NumberFormatException here or in a helper reaches
		// plot, which leaves that sample at 0.0.
		return new Float(ywert).floatValue();
	}

	/**
	 * Adds and subtracts the terms of one entry from left to right, starting at 0. Each term is a
	 * number, pi, or a placeholder whose value is read from list_wert; an empty term counts as 0.
	 * For the leaf -10.0 the split gives an empty first term, so the result is 0 - 10.0 = -10.0.
	 */
	public static String summe(String akt_str) throws Exception {

		// A sign right after a digit and E is an exponent, as in 5.9604645E-8, and splits nothing.
		String[] feld = akt_str.split("(?<!\\dE)[+-]");
		String wert = "0";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E")){
				if (!feld[k].contains("pi"))
					swert = feld[k];
				else if (feld[k].equals("pi"))
						swert = String.valueOf(Math.PI);
				else if (feld[k].equals("-pi"))
					swert = String.valueOf(-(Math.PI));
			} else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			//Bei ungueltiger Zeichenkette
			if (swert.length() == 0)
				swert = "0";
			// laenge is the offset where this term starts in akt_str, so the character before it
			// is the sign that split removed. The first term has no sign before it and is added.
			if (laenge > 0 && akt_str.charAt(laenge - 1) == '+'){
				wert = String.valueOf(new Float(wert).floatValue()
						+ new Float(swert).floatValue());
			} else if (laenge > 0 && akt_str.charAt(laenge - 1) == '-'){
					wert = String.valueOf(new Float(wert).floatValue()
							- new Float(swert).floatValue());
			} else{
				wert = String.valueOf(new Float(wert).floatValue()
						+ new Float(swert).floatValue());}
			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;

	}

	/**
	 * Multiplies and divides the factors of one entry from left to right, starting at 1, with the
	 * same placeholder lookup and offset tracking as summe. For 2*E2I1 with E2I1 = -1.0 it gives
	 * 1*2 = 2.0, then 2.0 * -1.0 = -2.0. Dividing by 0.0 gives an infinite float, which main
	 * prints as unendlich, or NaN for 0/0.
	 */
	public static String produkt(String akt_str) throws Exception {

		String[] feld = akt_str.split("[*/]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = feld[k];
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (laenge > 0 && akt_str.charAt(laenge - 1) == '*')
				wert = String.valueOf(new Float(wert).floatValue()
						* new Float(swert).floatValue());
			else if (laenge > 0 && akt_str.charAt(laenge - 1) == '/')
				wert = String.valueOf(new Float(wert).floatValue()
						/ new Float(swert).floatValue());
			else
				wert = String.valueOf(new Float(wert).floatValue()
						* new Float(swert).floatValue());
			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	public static String sinusb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[sin]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (!swert.equals(""))
				if (!swert.equals("pi"))
					wert = String.valueOf(Math.sin(new Double(swert)
							.doubleValue()));
				else
					if (!swert.equals("-pi"))
						wert = String.valueOf(-Math.sin(Math.PI));
					else
				wert = String.valueOf(Math.sin(Math.PI));
			
			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme as sinusb with Math.sinh, splitting at the letters s, i, n and h.
	 */
	public static String sinusbh(String akt_str) throws Exception {

		String[] feld = akt_str.split("[sinh]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String.valueOf(Math.sinh(new Double(swert)
						.doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.asin; a value outside -1 to 1 gives NaN.
	 */
	public static String asinusb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[asin]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.asin(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.cos, splitting at c, o and s.
	 */
	public static String cosinb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[cos]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String.valueOf(Math.cos(new Double(swert)
						.doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.cosh, splitting at c, o, s and h.
	 */
	public static String cosinbh(String akt_str) throws Exception {

		String[] feld = akt_str.split("[cosh]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String.valueOf(Math.cosh(new Double(swert)
						.doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.acos; a value outside -1 to 1 gives NaN.
	 */
	public static String acosinb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[acos]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.acos(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.tan, splitting at t, a and n.
	 */
	public static String tanb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[tan]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.tan(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.tanh, splitting at t, a, n and h.
	 */
	public static String tanbh(String akt_str) throws Exception {

		String[] feld = akt_str.split("[tanh]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.tanh(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.atan; every finite value gives a result between -pi/2 and pi/2.
	 */
	public static String atanb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[atan]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.atan(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.exp; the class holds a lowercase e, so the uppercase E that starts a
	 * placeholder survives the split.
	 */
	public static String expb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[exp]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.exp(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Same scheme with Math.log, the natural logarithm; 0 gives negative infinity and a negative
	 * value gives NaN.
	 */
	public static String logb(String akt_str) throws Exception {

		String[] feld = akt_str.split("[log]");
		String wert = "1";
		int laenge = 0;
		for (int k = 0; k < feld.length; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = "";
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String
						.valueOf(Math.log(new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}

	/**
	 * Raises a base to one exponent: E2I1^2 with E2I1 = 3.0 gives pow(3.0, 2.0) = 9.0. The base is
	 * read only when the split yields exactly two parts, from a number or a placeholder, and the
	 * exponent is the second part, resolved the same way.
	 */
	public static String potb(String akt_str) throws Exception {

		String[] feld = akt_str.split("\\^");
		String wert = "1";
		if (feld.length == 2) {
			if (!feld[0].startsWith("E"))
				wert = feld[0];
			else {
				String[] pos = feld[0].split("[EI]");
				if (pos.length == 3)
					wert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
		}
		int laenge = 0;
		// - Es wird nur ein Exponent ausgelesen
		for (int k = 1; k < 2; k++) {
			String swert = "0";
			if (!feld[k].startsWith("E"))
				swert = feld[k];
			else {
				String[] pos = feld[k].split("[EI]");
				if (pos.length == 3)
					swert = (String) ((LinkedList) list_wert.get((Integer
							.parseInt("" + pos[1])))).get(Integer
							.parseInt("" + pos[2]) - 1);
			}
			if (swert != "")
				wert = String.valueOf(Math.pow(new Double(wert).doubleValue(),
						new Double(swert).doubleValue()));

			laenge += feld[k].length();
			if (k < feld.length - 1)
				laenge++;
		}
		return wert;
	}
}
