/*
 * Holds two strings for one ayet: the constructor's ar value, reached through getarap/setarap, and
 * the meal value, reached through getmeal/setmeal.
 */
package gallarex.kuran.sozluk;

public class Ayetinfo  {

private String gallarex;
private String meal;

public Ayetinfo(String ar,String meal) {
this.gallarex = ar;
this.meal = meal;
}
public String getarap(){
	return gallarex;
}

public void setarap(String s){
	gallarex = s;
}
public void setmeal(String s){
	meal = s;
}
public String getmeal(){
	return meal;
}

}
