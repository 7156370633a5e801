package jos.circ.calccirc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the four measures sent by MainActivity, each rounded to three decimals.
 */
public class Resultados extends Activity {
	//Declaracion de objetos
	private TextView radiusView;
	private TextView diameterView;
	private TextView areaView;
	private TextView perimeterView;
	private double radius;
	private double diameter;
	private double area;
	private double perimeter;
	
	  //Funcion que es ejecutada por primera vez
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.resultados);
	    
	    radiusView = findViewById(R.id.textradi);
	    diameterView = findViewById(R.id.textdiam);
	    areaView = findViewById(R.id.textarea);
	    perimeterView = findViewById(R.id.textperime);
	    
	    //Utilizo la clase Bundle para recibir el valor enviado por la otra actividad
	    Bundle bundle = this.getIntent().getExtras();
	    //Se recibirán las variables con las siguientes claves
	    radius = bundle.getDouble("radio");
	    // These keys must match the ones MainActivity puts, and a missing key yields 0.0.
	    diameter = bundle.getDouble("diagonal");
	    area = bundle.getDouble("area");
	    perimeter = bundle.getDouble("perimetro");

	    //Redondeo de los datos
	    radius = radius * 1000;
	    // Multiplying by 1000, applying rint and dividing by 1000 keeps three decimals: 12.5664
	    // becomes 12566.4, then 12566, then 12.566. Math.rint sends exact halves to the even
	    // neighbour, so 2.5 becomes 2.
	    radius = Math.rint(radius);
	    radius = radius / 1000;
	    
	    diameter = diameter * 1000;
	    diameter = Math.rint(diameter);
	    diameter = diameter / 1000;
	    
	    area = area * 1000;
	    area = Math.rint(area);
	    area = area / 1000;
	    
	    perimeter = perimeter * 1000;
	    perimeter = Math.rint(perimeter);
	    perimeter = perimeter / 1000;	    
	    
	    //Poner el concatenador a strings
	    radiusView.setText(String.valueOf(radius));
	    // From 10^7 upward String.valueOf prints exponent form, so 12345678.9 shows as
	    // 1.23456789E7.
	    diameterView.setText(String.valueOf(diameter));
	    areaView.setText(String.valueOf(area));
	    perimeterView.setText(String.valueOf(perimeter));	    
	    
	  }
	  
		@Override
		  protected void onResume() {
		    super.onResume();
		    
		  }

		  @Override
		  protected void onPause() {
		    super.onPause();
		  }

		  //Se ejecuta cuando se destruye la actividad
		  @Override
		  protected void onDestroy() {
		    super.onDestroy();
		  }
		  
}
