/*
 * Holds three strings: gallarex, read through getarap; meal; and kok. The constructor sets all
 * three, gallarex and meal have setters, and kok has no setter.
 */
package gallarex.kuran.sozluk;

public class Irabinfo {
	private String gallarex;
	private String meal;
	private String kok;

	public Irabinfo(String gallarex, String meal,String kok) {
		super();
		this.gallarex = gallarex;
		this.meal= meal;
		this.kok = kok;

	}
	public String getarap() {
		return gallarex;
	}
	public String getkok() {
		return kok;
	}
	
	public void setarap(String gallarex) {
		this.gallarex = gallarex;
	}
	
	public void setmeal(String meal) {
		this.meal = meal;
	}
	
	public String getmeal() {
		return meal;
	}
	

	



}
