/** All user-visible text of the application, one entry per language
  in the order of languageNames. */
public interface LocalizedText{
	/**
	 * Fields of an interface are implicitly public, static and final, so these arrays are read as
	 * LocalizedText.versions without any instance. final fixes only the array reference, not its
	 * elements. Every entry here is the same, but the array still needs one entry per language so
	 * that any language index reads a value.
	 */
	String versions[]={
                "v1.0.1",
                "v1.0.1",
				"v1.0.1",
				"v1.0.1",
                "v1.0.1",
				"v1.0.1",
				"v1.0.1"
	};
	/**
	 * The order of these seven names defines the language index used by every array in this
	 * interface: 0 English, 1 French, 2 German, 3 Italian, 4 Polish, 5 Portuguese, 6 Spanish. To
	 * add a language, append one entry to every array at the same position; otherwise a lookup at
	 * index 7 throws ArrayIndexOutOfBoundsException. The trailing comma after the last name is
	 * legal Java and adds no element.
	 */
	String languageNames[]={
		"English",
		"Français",
		"Deutsch",
		"Italiano",
        "Polski",
		"Português",
		"Español",
	};


    // one row per sound, one column per language
    String soundLabels[][] = {

            {// harmonica
                    "Harmonica Legend",
                    "Légende de l’harmonica",
                    "Mundharmonikalegende",
                    "Leggenda dell'armonica",
                    "Legendarna harmonijka",
                    "Lenda da Gaita",
                    "Armónica de leyenda"
            },
            {// car
                    "Open Any Car",
                    "Ouvrir une voiture",
                    "öffne jedes Auto",
                    "Apri qualunque auto",
                    "Otwórz samochód",
                    "Abrir Qualquer Carro",
                    "Abrir cualquier auto"
            },
            { // metal detector
                    "Metal Detector",
                    "Détecteur de métaux",
                    "Metalldetektor",
                    "Metal detector",
                    "Wykrywacz do metalu",
                    "Detector de Metal",
                    "Detector de metales"
            },
            { // fart
                    "Fart",
                    "Péter",
                    "Pups",
                    "Peto",
                    "Bąk",
                    "Peido",
                    "Pedo"
            },
            { // cartoon
                    "Cartoon Squeeze",
                    "Bruit de cartoon",
                    "Cartoon-Abklatsch",
                    "Effetto cartoni animati",
                    "Kreskówkowy uścisk",
                    "Aperto Cartoon",
                    "Dibujitos animados"
            },
            { // marry
                    "Will You Marry Me?",
                    "Veux-tu m’épouser?",
                    "Willst du mich heiraten?",
                    "Mi vuoi sposare?",
                    "Wyjdziesz za mnie?",
                    "Quer Casar Comigo?",
                    "¿Te casarías conmigo?"
            },
            { // hot
                    "You are HOT!",
                    "Tu es SUPER!",
                    "Du bist HEISS!",
                    "Sei SEXY!",
                    "Jesteś BOMBA!",
                    "Você é GOSTOSA!",
                    "Caliente Bebe"
            },
            { // burp
                    "Burp",
                    "Beurk",
                    "Rülps",
                    "Rutto",
                    "Beknięcie",
                    "Arroto",
                    "Eructo"
            },
            { // kung fu
                    "Kung Fu expert",
                    "Roi du kung-fu",
                    "Kung-Fu-Experte",
                    "Esperto di Kung Fu",
                    "Ekspert Kung Fu",
                    "Mestre do Kung Fu ",
                    "Experto en Kung Fu"
            }

    };
	
	/**
	 * Has the same text as languageMenuLabel, but it is a separate array object, so editing an
	 * entry here does not change the menu label.
	 */
	String languageLabel[]={
		"Language",
		"Langue",
		"Sprache",
		"Lingua",
        "Język",
		"Idioma",
		"Lenguaje"
	};

    /**
     * Has the same text as soundsScreenTitle, entry for entry. They are distinct arrays, so the
     * list label and the screen title can be changed independently.
     */
    String soundsLabel[] = {
            "Sounds",
            "Sons",
            "Klänge",
            "Suoni",
            "Dźwięki",
            "Sons",
            "Sonidos"
    };
	
	/**
	 * Looked up by language position. For example, settingsLabel[2] gives the German
	 * "Einstellungen" and settingsLabel[6] gives the Spanish "Configuración".
	 */
	String settingsLabel[] = {
		"Settings",
		"Réglages",
		"Einstellungen",
		"Impostazioni",
        "Ustawienia",
		"Configurações",
		"Configuración"
	};
	
	/**
	 * English and French use the same spelling here. Both slots are still needed so that indexes 0
	 * and 1 each resolve.
	 */
	String instructionsLabel[] = {
		"Instructions",
		"Instructions",
		"Anleitung",
		"Istruzioni",
        "Instrukcje",
		"Instruções",
		"Instrucciones"
	};
	
	/**
	 * Label for the about entry. Index 4 gives the Polish "Informacja".
	 */
	String aboutLabel[] = {
		"About",
		"Avertissement",
		"Über uns",
		"Info",
        "Informacja",
		"Sobre",
		"Acerca de"
	};
	
	/**
	 * Label for leaving the application, chosen by the same language index as every other label.
	 */
	String exitLabel[] = {
		"Exit",
		"Fin",
		"Beenden",
		"Esci",
		"Zamknij",
		"Sair",
		"Salida"
	};
	
	/**
	 * Label for the entry that leads to further games, one string per language position.
	 */
	String moreGamesLabel[] = {
		"More Games",
		"Plus de Jeux",
		"Weitere Spiele",
		"Altri Giochi",
        "Więcej Gier",
		"Mais Jogos",
		"Más Juegos"
	};
	
	/**
	 * Also used as the only row of languageMenuItems, so any change to its entries shows up
	 * through both names.
	 */
	String languageMenuLabel[] = {
		"Language",
		"Langue",
		"Sprache",
		"Lingua",
        "Język",
		"Idioma",
		"Lenguaje"
	};
	
	/**
	 * The single row is the languageMenuLabel array object itself, not a copy, so
	 * languageMenuItems[0][k] and languageMenuLabel[k] are the same String. A field initializer in
	 * an interface may not forward-reference a field declared later, so this declaration must stay
	 * below languageMenuLabel.
	 */
	String languageMenuItems[][] = {
		
		languageMenuLabel,
	};
	
	/**
	 * Label for returning to the previous screen. There is one entry per language, in the same
	 * order as languageNames.
	 */
	String backLabel[] = {
		"Back",
		"Retour",
		"Zurück",
		"Indietro",
        "Cofnij",
		"Voltar",
		"Volver"

	};
	
	/**
	 * The text is identical in every language, yet the array is kept at seven entries so that
	 * okLabel[k] is valid for any language index k.
	 */
	String okLabel[] = {
		"OK",
		"OK",
		"OK",
		"OK",
		"OK",
		"OK",
		"OK",
	};

	/**
	 * Portuguese and Spanish share the same word. Positions 5 and 6 still map to those two
	 * languages separately.
	 */
	String cancelLabel[] = {
		"Cancel",
		"Annuler",
		"Ende",
		"Cancella",
		"Skasuj",
		"Cancelar",
		"Cancelar",
	};

	/**
	 * One paragraph per language describing the application. These are much longer than the button
	 * labels above.
	 */
	String aboutText[] = {
		"Sound FX Buddy turns your mobile phone into an incredible sound machine! Amuse, confuse, or torment your friends and family with realistic sounds.",
		"Sound FX Buddy  transforme ton téléphone en incroyable bruiteur ! Amuse-toi, plonge tes amis et ta famille dans la confusion, embête-les avec des sons plus vrais que nature.",
		"Sound FX Buddy verwandelt dein Handy in eine unglaubliche Soundmaschine! Amüsiere, verwirre oder peinige Freunde und Verwandte mit realistischen Tönen und Klängen.",
		"Sound FX Buddy trasforma il tuo cellulare in un incredibile generatore di suoni! Diverti, confondi o tormenta amici e famiglia con suoni realistici.",
        "Sound FX Buddy zmieni twoją komórkę w niesamowitą maszynę do robienia dźwięków! Rozbaw, skołuj, lub prześladuj swoich kolegów i koleżanki oraz całą rodzinę tymi realistycznymi dźwiękami.",
		"Sound FX Buddy transforma seu telefone celular em uma incrível máquina de sons! Impressione, confunda, ou perturbe seus amigos e familiares com sons realistas.",
		"¡Sound FX Buddy transforma su teléfono móvil en una increíble máquina de sonidos! Divierta, confunda o atormente a sus amigos y familia con sonidos realistas.",
	};

    /**
     * Title for the sounds screen. It matches soundsLabel word for word but is stored in its own
     * array.
     */
    String soundsScreenTitle[] = {
            "Sounds",
            "Sons",
            "Klänge",
            "Suoni",
            "Dźwięki",
            "Sons",
            "Sonidos"
    };

    /**
     * Help paragraph for the sounds screen. It describes picking one of the nine sounds in
     * soundLabels from the list or by pressing its number key.
     */
    String soundsHelpText[] = {
            "Sound FX Buddy allows you to play different sounds. Select the sound from the list, or play the sound directly by pressing the corresponding number.",
            "Sounf FX Buddy te permet de jouer différents sons. Choisis les sons dans la liste ou lance-les directement en appuyant sur le numéro correspondant.",
            "Sound FX Buddy gibt dir die Möglichkeit, verschiedene Klänge vorzuspielen. Wähle den Klang von der Liste oder spiele ihn direkt ab, indem du die entsprechende Nummer drückst.",
            "Sound FX Buddy ti consente di impostare suoni diversi. Seleziona il suono dalla lista, o attiva il suono direttamente premendo il numero corrispondente.",
            "Sound FX Buddy umożliwia granie różnych dźwięków. Wybierz dzwięk z listy, lub graj dźwięk bezpośrednio przyciskając odpowiedni numer. ",
            "Sound FX Buddy permite que você execute diferentes sons. Selecione o som desejado na lista, ou ative-o diretamente pressionando o número correspondente. ",
            "Sound FX Buddy le permite hacer sentir distintos sonidos. Seleccione el sonido de la lista, o produzca el sonido directamente al oprimir el número correspondiente."
    };

	
	String disclaimerLabel[] = {
		"Disclaimer:",
		"Avertissement\u00a0:",
		"Impressum:",
		"Esclusione della responsabilità:",
        "Zwolnienie od odpowiedzialności:",
		"Ressalva:",
		"Renuncia de responsabilidades:",

	};
	
	/**
	 * Developer credit line, one string per language position.
	 */
	String developerCredit[] = {
		"Developed by Bellhop Games a division of Acmesoft Ltd.",
		"Développé par Bellhop Games, division de Acmesoft Ltd.",
		"Entwickelt von Bellhop Games, einem Unternehmen der Acmesoft Ltd.:",
		"Sviluppato da Bellhop Games, una divisione di Acmesoft Ltd.",
        "Program opracowany przez Bellhop Games, oddział Acmesoft Ltd.",
		"Desenvolvido por Bellhop Games, uma divisão da Acmesoft Ltd.",
		"Desarrollado por Bellhop Games, una división de Acmesoft Ltd. ",
	};
	
	/**
	 * Only the Polish entry is translated. The other six slots repeat the English wording.
	 */
	String copyrightNotice[] = {
		"Copyright ©2009 Acmesoft Ltd.",
		"Copyright ©2009 Acmesoft Ltd.",
		"Copyright ©2009 Acmesoft Ltd.",
		"Copyright ©2009 Acmesoft Ltd.",
		"Prawo autorskie ©2009 Acmesoft Ltd.",
		"Copyright ©2009 Acmesoft Ltd.",
		"Copyright ©2009 Acmesoft Ltd."
	};
	
	String allRightsReserved[] = {
		"All Rights Reserved",
		"Tous droits réservés",
		"Alle Rechte vorbehalten",
		"Tutti i diritti riservati",
        "Wszystkie prawa zastrzeżone",
		"Todos os direitos reservados",
		"Todos los derechos reservados"
	};
	
	/**
	 * Full-sentence restriction on copying and redistribution. Like the other long texts, it is
	 * indexed by language position.
	 */
	String copyingWarning[] = {
		"Any copying, modification, distribution or public display of this software without the written consent of Acmesoft Ltd. is strictly prohibited.",
		"Toute reproduction, modification, distribution ou diffusion publique de ce logiciel sans autorisation écrite de la part de Acmesoft Ltd. est strictement interdite.",
		"Jede Vervielfältigung, Modifizierung, Verbreitung oder öffentliche Aufführung dieser Software ohne schriftliche Genehmigung der Acmesoft Ltd. ist streng verboten.",
		"È severamente proibita qualunque riproduzione, modifica, distribuzione o diffusione pubblica di questo software senza autorizzazione scritta di Acmesoft Ltd. ",
        "Kopiowanie, modyfikacja, rozpowszechnianie lub pokaz niniejszego programu w miejscach publicznych bez pisemnej zgody Acmesoft Ltd. są surowo zabronione.",
		"Toda e qualquer cópia, modificação, distribuição ou exibição pública deste programa, sem o prévio consentimento por escrito da Acmesoft Ltd., é estritamente proibida.",
		"Se encuentra estrictamente prohibido copiar, modificar, distribuir o exhibir en público este software sin el consentimiento escrito de Acmesoft Ltd."
	};
	
	/**
	 * One-sentence product notice per language, shown with the other legal texts.
	 */
	String noveltyNotice[] = {
		"Sound FX Buddy is a novelty product.",
		"Sound FX Buddy est un  produit innovant",
		"Sound FX Buddy ist ein neuartiges Produkt.",
		"Sound FX Buddy è una novità.",
        "Sound FX Buddy jest nowym produktem rozrywkowym.",
		"Sound FX Buddy é um produto voltado para o entretenimento.",
		"Sound FX Buddy es un producto novedoso."
	};
	
	/**
	 * Warranty and liability disclaimer paragraph, one per language.
	 */
	String warrantyDisclaimer[] = {
		"This software is provided without warranty of any kind. Acmesoft Limited will not be liable for any consequential or incidental damages relating to your use of this software.",
		"Ce logiciel est fourni sans garantie d’aucune sorte. Acmesoft Limited ne pourra être tenu pour responsable d’aucun dommage accidentel ou consécutif  à l’utilisation de ce logiciel.",
		"Auf diese Software gibt es keinerlei Garantie. Acmesoft Limited übernimmt keine Haftung für eventuelle  Folgeschäden oder Nebenwirkungen, die mit der Nutzung dieser Software in Verbindung stehen.",
		"Questo programma viene fornito senza alcuna garanzia. Acmesoft Limited non si assume alcuna responsabilità per danni conseguenti o incidentali  relativi all'uso di questo programma.",
        "Niniejszy program nie podlega gwarancji.  Acmesoft Limited nie ponosi odpowiedzialności za straty i przypadkowe zniszczenia wynikające z użytkowania programu.",
		"Este programa é fornecido sem nenhum tipo de garantia. A Acmesoft Limitada não se responsabiliza por nenhum dano consecutivo ou acidental relacionado ao uso deste programa.",
		"Este software se suministra sin garantía de ningún tipo. Acmesoft Limited no será responsable por ningún daño consecuente o incidental que resulte o relacionado con el uso de este software."
	};
	
	/**
	 * The same brand string fills all seven slots, kept per language so that callers can index it
	 * like every other text.
	 */
	String brandName[] = {
		"Acmesoft",
		"Acmesoft",
		"Acmesoft",
		"Acmesoft",
        "Acmesoft",
		"Acmesoft",
		"Acmesoft"
	};

	/**
	 * Each of the seven slots holds the same value, so the language index has no effect on the
	 * result.
	 */
	String websiteUrl[] = {
		"acmesoft.example",
		"acmesoft.example",
		"acmesoft.example",
		"acmesoft.example",
		"acmesoft.example",
		"acmesoft.example",
		"acmesoft.example"
	};
	/**
	 * The blank lines between entries are only layout. The trailing comma after the last entry
	 * adds no element, so this array still has exactly seven entries.
	 */
	String companyDescription[] = {
		"Acmesoft Limited (ASX:ACM), an Australian publicly listed company, is a global mobile content and entertainment provider. Acmesoft aggregates, develops and distributes a diverse range of mobile content and entertainment including music, games, video, information services, graphics and applications.",

		"Acmesoft Limited (ASX ACM) est une société australienne cotée en bourse, spécialisée dans les divertissements et la fourniture de contenu mobile.  Acmesoft rassemble, développe et distribue une grande variété de contenu mobile et de divertissement avec de la musique, des jeux, des vidéos, des services d’information, des graphiques et d’autres applications.",

		"Acmesoft Limited (ASX:ACM) ist eine börsennotierte australische Aktiengesellschaft und globaler Inhalts- und Unterhaltungsanbieter für Mobiltelefonie. Acmesoft aggregiert, entwickelt und vertreibt ein breites Spektrum von Artikeln wie Musik, Spiele, Videos, Informationsdienste, Bilder und Anwendungen.",

		"Acmesoft Limited (ASX:ACM), azienda australiana quotata in borsa, è un fornitore mondiale di contenuti e intrattenimento per cellulari. Acmesoft riunisce, sviluppa e distribuisce una vasta gamma di contenuti e intrattenimento per  cellulari che comprende musica, giochi, video, servizi di informazione, grafica e applicazioni.",

		"Acmesoft Limited (ASX:ACM), firma zarejestrowana w Australii, jest światowym producentem programów i materiałów rozrywkowych dla telefonów komórkowych.  Acmesoft skupia, opracowuje i rozpowszechnia szeroki wachlarz oprogramowania i materiałów rozrywkowych dla telefonów komórkowych takich jak muzyka, gry, programy wideo, serwis informacyjny, grafika i inne aplikacje.",

		"Acmesoft Limited (ASX:ACM), uma empresa australiana de capital aberto, é uma fornecedora mundial de conteúdo e entretenimento para telefone celulares. A Acmesoft agrega, desenvolve e distribui um variada gama de conteúdo e entretenimento para telefones celulares, incluindo músicas, jogos, vídeos, serviços de informação, gráficos e aplicativos.",

		"Acmesoft Limited (ASX:ACM), una compañía australiana que cotiza en bolsa, es un proveedor de contenido y entretenimiento para celulares a nivel mundial. Acmesoft acumula, desarrolla y distribuye una gama diversa de contenidos y entretenimientos para celulares incluso música, juegos, videos, servicios de información, gráficos y aplicaciones.",

	};
}
