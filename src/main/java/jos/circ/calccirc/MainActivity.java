package jos.circ.calccirc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Entry screen with four buttons. Each takes one known measure of a circle, derives the other
 * three with pi taken as 3.1416, and opens Resultados with all four.
 */
public class MainActivity extends Activity {
	
	//Declaración de los objetos
	private Button radiusButton;
	private Button diameterButton;
	private Button areaButton;
	private Button perimeterButton;
	private Double radiusValue;
	private Double diameterValue;
	private Double areaValue;
	private Double perimeterValue;
	private StartAppAd startAppAd;
	
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // Initialize project ID and developer ID.	
	String devId = "YOUR_DEVELOPER_ID";
	String appId = "YOUR_APP_ID";
    // The SDK is set up before the splash and before the StartAppAd object is built, since both
    // use it.
    StartAppSDK.init(MainActivity.this, devId, appId); 
    StartAppAd.showSplash(MainActivity.this, savedInstanceState);
    
    // The layout must be set before the findViewById calls below, or they return null.
    setContentView(R.layout.activity_main);
    
    startAppAd = new StartAppAd(MainActivity.this);
	  
    //Buscamos los objetos en la vista
    radiusButton = findViewById(R.id.radio);
    diameterButton = findViewById(R.id.diametro);
    areaButton = findViewById(R.id.area);	
    perimeterButton = findViewById(R.id.perimetro);
    
    //Funcion del boton al ser presionado para radio
    radiusButton.setOnClickListener(new View.OnClickListener() {
	    // A fresh dialog view is inflated on every click because a view can have only one parent.
	    public void onClick(View v) {
	    	// Declarar caja de diálogo
    		// Primero instancia a las vistas
    	    LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService
    	    (Context.LAYOUT_INFLATER_SERVICE);
    	    	    
    	    // Show a dialog box
    	    View dialogView = li.inflate(R.layout.dialogo, null);
    	
    	    // Realiza la conexión de la caja de diálogo con elementos de la interfaz gráfica
    	    final EditText measureInput = dialogView.findViewById(R.id.lado1);
    	    
    	    // Create the dialog box
    	    AlertDialog.Builder inputDialog  = new AlertDialog.Builder(MainActivity.this);
    	    inputDialog.setTitle("Insert Radius:");
    	    inputDialog.setView(dialogView); //Pone a la vista las configuraciones de inputDialog
    	    inputDialog.setPositiveButton("Accept",new DialogInterface.OnClickListener() {
    	    	// Accept always closes the dialog. The ad is shown before computing, and a new one
    	    	// is loaded for the next showAd. Example: radius 2 gives diameter 4, area
    	    	// 3.1416*2*2 = 12.5664 and perimeter 6.2832*2 = 12.5664.
    	    	public void onClick(DialogInterface dialog,int which){
    	    		//Si los valores de las ediciones de texto están llenos
    	    		if(measureInput.length()>0){
    	    			//Muestra el anuncio STARTAPP
        	    		startAppAd.showAd();

        				// Loads a new ad asynchronously
        				startAppAd.loadAd();
    	    			//Los valores ingresados los guarda en una variable y los convierte a tipo Double
    	    			try {
    	    				radiusValue = Double.parseDouble(measureInput.getText().toString());
    	    			} catch (NumberFormatException e) {
    	    				// Text that is no number, such as a lone decimal point, counts as missing data.
    	    				Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    						Toast.LENGTH_SHORT).show();
    	    				return;
    	    			}
    	    		    
    	    			//Opreción matemática para calcular Diagonal
    	    			diameterValue = 2*radiusValue;
    	    		    
    	    		    //Opreción matemática para calcular Area del círculo
	    	    		areaValue = 3.1416 * radiusValue * radiusValue;
	    	    		
	    	    		//Opreción matemática para calcular Perímetro del círculo
	    	    		perimeterValue = 6.2832 * radiusValue;
	    	    		
	    	    		//Se pasa a una actividad que es Resultado
		    		    	//Se instancia a la clase
		    		    	Intent sendResultIntent = new Intent(MainActivity.this, Resultados.class);
		    		    	//Se pasan los datos a enviar con una clave
		    		    	sendResultIntent.putExtra("radio",radiusValue);
		    		    	// These keys must match the ones Resultados reads, and a key it does
		    		    	// not find reads as 0.0 there.
		    		    	sendResultIntent.putExtra("diagonal", diameterValue);
		    		    	sendResultIntent.putExtra("area", areaValue);
		    		    	sendResultIntent.putExtra("perimetro", perimeterValue);
		    		    	//Se cambia de actividad
		    		    	startActivity(sendResultIntent);
    	  	    	}
    	    		//Si algún valor está vacío
    	    		else{
    	    			// Empty input changes none of the fields and opens no results.
    	    			Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    	    			  Toast.LENGTH_SHORT).show();
    	    		}
    	    	}
    	    });
    	    // Cancel only closes the dialog.
    	    inputDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    		public void onClick(DialogInterface dialog, int which) {
    	    			//Funcion al presionar el botón cancel
    	    		}
    	    });
    	    //Se ejecuta y muestra la caja de diálogo
    	    inputDialog.create().show();
	    	
	    }
    });
    
    //Funcion del boton al ser presionado para Diametro
    diameterButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	// Declarar caja de diálogo
    		// Primero instancia a las vistas
    	    LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService
    	    (Context.LAYOUT_INFLATER_SERVICE);
    	    	    
    	    // Show a dialog box
    	    View dialogView = li.inflate(R.layout.dialogo, null);
    	
    	    // Realiza la conexión de la caja de diálogo con elementos de la interfaz gráfica
    	    final EditText measureInput = dialogView.findViewById(R.id.lado1);
    	    
    	    // Create the dialog box
    	    AlertDialog.Builder inputDialog  = new AlertDialog.Builder(MainActivity.this);
    	    inputDialog.setTitle("Insert Diameter:");
    	    inputDialog.setView(dialogView); //Pone a la vista las configuraciones de inputDialog
    	    inputDialog.setPositiveButton("Accept",new DialogInterface.OnClickListener() {
    	    	// Example: diameter 10 gives radius 5, area 78.54 and perimeter 31.416.
    	    	public void onClick(DialogInterface dialog,int which){
    	    		//Si los valores de las ediciones de texto están llenos
    	    		if(measureInput.length()>0){
    	    			//Muestra el anuncio STARTAPP
        	    		startAppAd.showAd();

        				// Loads a new ad asynchronously
        				startAppAd.loadAd();
    	    			//Los valores ingresados los guarda en una variable y los convierte a tipo Double
    	    			try {
    	    				diameterValue = Double.parseDouble(measureInput.getText().toString());
    	    			} catch (NumberFormatException e) {
    	    				Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    						Toast.LENGTH_SHORT).show();
    	    				return;
    	    			}
    	    		    
    	    			//Opreción matemática para calcular radio
    	    			radiusValue = diameterValue / 2;
    	    		    
    	    		    //Opreción matemática para calcular Area del círculo
	    	    		areaValue = 3.1416 * radiusValue * radiusValue;
	    	    		
	    	    		//Opreción matemática para calcular Perímetro del círculo
	    	    		perimeterValue = 6.2832 * radiusValue;
	    	    		
	    	    		//Se pasa a una actividad que es Resultado
		    		    	//Se instancia a la clase
		    		    	Intent sendResultIntent = new Intent(MainActivity.this, Resultados.class);
		    		    	//Se pasan los datos a enviar con una clave
		    		    	sendResultIntent.putExtra("radio",radiusValue);
		    		    	// Every handler assigns all four fields before sending, so no value
		    		    	// from an earlier calculation reaches Resultados.
		    		    	sendResultIntent.putExtra("diagonal", diameterValue);
		    		    	sendResultIntent.putExtra("area", areaValue);
		    		    	sendResultIntent.putExtra("perimetro", perimeterValue);
		    		    	//Se cambia de actividad
		    		    	startActivity(sendResultIntent);
    	  	    	}
    	    		//Si algún valor está vacío
    	    		else{
    	    			Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    	    			  Toast.LENGTH_SHORT).show();
    	    		}
    	    	}
    	    });
    	    inputDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    		public void onClick(DialogInterface dialog, int which) {
    	    			//Funcion al presionar el botón cancel
    	    		}
    	    });
    	    //Se ejecuta y muestra la caja de diálogo
    	    inputDialog.create().show();
	    	
	    }
    });
    
  //Funcion del boton al ser presionado para area
    areaButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	// Declarar caja de diálogo
    		// Primero instancia a las vistas
    	    LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService
    	    (Context.LAYOUT_INFLATER_SERVICE);
    	    	    
    	    // Show a dialog box
    	    View dialogView = li.inflate(R.layout.dialogo, null);
    	
    	    // Realiza la conexión de la caja de diálogo con elementos de la interfaz gráfica
    	    final EditText measureInput = dialogView.findViewById(R.id.lado1);
    	    
    	    // Create the dialog box
    	    AlertDialog.Builder inputDialog  = new AlertDialog.Builder(MainActivity.this);
    	    inputDialog.setTitle("Insert Area:");
    	    inputDialog.setView(dialogView); //Pone a la vista las configuraciones de inputDialog
    	    inputDialog.setPositiveButton("Accept",new DialogInterface.OnClickListener() {
    	    	// This inverts area = 3.1416*r*r. Example: area 12.5664 gives radius sqrt(4) = 2,
    	    	// diameter 4 and perimeter 12.5664.
    	    	public void onClick(DialogInterface dialog,int which){
    	    		//Si los valores de las ediciones de texto están llenos
    	    		if(measureInput.length()>0){
    	    			//Muestra el anuncio STARTAPP
        	    		startAppAd.showAd();

        				// Loads a new ad asynchronously
        				startAppAd.loadAd();
    	    			//Los valores ingresados los guarda en una variable y los convierte a tipo Double
    	    			try {
    	    				areaValue = Double.parseDouble(measureInput.getText().toString());
    	    			} catch (NumberFormatException e) {
    	    				Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    						Toast.LENGTH_SHORT).show();
    	    				return;
    	    			}
    	    		    
    	    			//Opreción matemática para calcular radio
    	    			radiusValue = Math.sqrt(areaValue / 3.1416);
    	    			
    	    			//Opreción matemática para calcular Diagonal
    	    			diameterValue = 2 * radiusValue;
	    	    		
	    	    		//Opreción matemática para calcular Perímetro del círculo
	    	    		perimeterValue = 6.2832 * radiusValue;
	    	    		
	    	    		//Se pasa a una actividad que es Resultado
		    		    	//Se instancia a la clase
		    		    	Intent sendResultIntent = new Intent(MainActivity.this, Resultados.class);
		    		    	//Se pasan los datos a enviar con una clave
		    		    	sendResultIntent.putExtra("radio",radiusValue);
		    		    	sendResultIntent.putExtra("diagonal", diameterValue);
		    		    	sendResultIntent.putExtra("area", areaValue);
		    		    	sendResultIntent.putExtra("perimetro", perimeterValue);
		    		    	//Se cambia de actividad
		    		    	startActivity(sendResultIntent);
    	  	    	}
    	    		//Si algún valor está vacío
    	    		else{
    	    			Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    	    			  Toast.LENGTH_SHORT).show();
    	    		}
    	    	}
    	    });
    	    inputDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    		public void onClick(DialogInterface dialog, int which) {
    	    			//Funcion al presionar el botón cancel
    	    		}
    	    });
    	    //Se ejecuta y muestra la caja de diálogo
    	    inputDialog.create().show();
	    	
	    }
    });
    
    //Funcion del boton al ser presionado para perimetro
    perimeterButton.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
	    	// Declarar caja de diálogo
    		// Primero instancia a las vistas
    	    LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService
    	    (Context.LAYOUT_INFLATER_SERVICE);
    	    	    
    	    // Show a dialog box
    	    View dialogView = li.inflate(R.layout.dialogo, null);
    	
    	    // Realiza la conexión de la caja de diálogo con elementos de la interfaz gráfica
    	    final EditText measureInput = dialogView.findViewById(R.id.lado1);
    	    
    	    // Create the dialog box
    	    AlertDialog.Builder inputDialog  = new AlertDialog.Builder(MainActivity.this);
    	    inputDialog.setTitle("Insert Perimeter:");
    	    inputDialog.setView(dialogView); //Pone a la vista las configuraciones de inputDialog
    	    inputDialog.setPositiveButton("Accept",new DialogInterface.OnClickListener() {
    	    	// This inverts perimeter = 6.2832*r. Since 6.2832 is 2*3.1416, the results agree
    	    	// with the area formula. Example: perimeter 31.416 gives radius 5, diameter 10 and
    	    	// area 78.54.
    	    	public void onClick(DialogInterface dialog,int which){
    	    		//Si los valores de las ediciones de texto están llenos
    	    		if(measureInput.length()>0){
    	    			//Muestra el anuncio STARTAPP
        	    		startAppAd.showAd();

        				// Loads a new ad asynchronously
        				startAppAd.loadAd();
    	    			//Los valores ingresados los guarda en una variable y los convierte a tipo Double
    	    			try {
    	    				perimeterValue = Double.parseDouble(measureInput.getText().toString());
    	    			} catch (NumberFormatException e) {
    	    				Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    						Toast.LENGTH_SHORT).show();
    	    				return;
    	    			}
    	    		    
    	    			//Opreción matemática para calcular Radio
    	    			radiusValue = perimeterValue / 6.2832;
    	    			
    	    			//Opreción matemática para calcular Diagonal
    	    			diameterValue = 2 * radiusValue;
	    	    		
	    	    		//Opreción matemática para calcular area del círculo
	    	    		areaValue = 3.1416 * radiusValue * radiusValue;
	    	    		
	    	    		//Se pasa a una actividad que es Resultado
		    		    	//Se instancia a la clase
		    		    	Intent sendResultIntent = new Intent(MainActivity.this, Resultados.class);
		    		    	//Se pasan los datos a enviar con una clave
		    		    	sendResultIntent.putExtra("radio",radiusValue);
		    		    	sendResultIntent.putExtra("diagonal", diameterValue);
		    		    	sendResultIntent.putExtra("area", areaValue);
		    		    	sendResultIntent.putExtra("perimetro", perimeterValue);
		    		    	//Se cambia de actividad
		    		    	startActivity(sendResultIntent);
    	  	    	}
    	    		//Si algún valor está vacío
    	    		else{
    	    			Toast.makeText(getBaseContext(), "Missing data for calculate the circle",
    	    	    			  Toast.LENGTH_SHORT).show();
    	    		}
    	    	}
    	    });
    	    inputDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    	    		public void onClick(DialogInterface dialog, int which) {
    	    			//Funcion al presionar el botón cancel
    	    		}
    	    });
    	    //Se ejecuta y muestra la caja de diálogo
    	    inputDialog.create().show();
	    	
	    }
    });
  }
  
	@Override
	protected void onResume() {
		super.onResume();
		// Resume and pause are forwarded to the ad object so it follows this screen's lifecycle.
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This is paired with onResume so every resume has a matching pause.
		startAppAd.onPause();
	}
	
	//Se ejecuta cuando se destruye la actividad
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	//Verifica si el boton es presionado

	  @Override
	  public boolean onKeyDown(int key, KeyEvent event) {
	    // Returning true for the back key stops the default finish, so the activity closes only
	    // through Accept in the exit dialog.
	    boolean result = true;
	    //Verifica si es el botón regresar
	    if (key == KeyEvent.KEYCODE_BACK) {
	    	//Muestra el anuncio STARTAPP
    		startAppAd.showAd();

			// Loads a new ad asynchronously
			startAppAd.loadAd();
	      // An ad is shown on every back press, before the question, whether or not the user then
	      // leaves.
	      new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
	          .setTitle("Exit").setMessage("Are you sure?")
	          .setNegativeButton("Cancel", null)
	          .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
	    	    	//Si la respuesta es afirmativa
	            public void onClick(DialogInterface dialog, int which) {
	              // This reports RESULT_OK to the activity that started this one, and
	              // PantallaDeInicio finishes on any result.
	              setResult(RESULT_OK, new Intent());
	              finish();
	            }
	          })
	          .show();
	    } else {
	      // Other keys keep their default handling.
	      result = super.onKeyDown(key, event);
	    }
	    return result;
	  }
	
}
